/*
 * Renders one of two setup screen bodies through a UiComposer passed as the second argument, with
 * change flags as the third; the first argument is not used. Kind 0 shows a download-mode card,
 * the library status, a row of two choice chips and, on error, a retry row. Kind 1 shows sign-in
 * content that switches between address entry, server sign-in and other sign-in ways, followed by
 * an error card when the form holds one. Each click action is kept in a composer slot and rebuilt
 * only when the view model or form it captures has changed.
 */
package unnamed;

import kotlin.Unit;
import java.util.Arrays;
import kotlin.jvm.functions.Function3;

// Bodies of two composable lambdas; kind selects which one runs.
public final class SetupScreenContent implements Function3<Object, Object, Object, Object> {
   /**
    * Set to 0 or 1 by the constructors; invoke's switch runs the download-mode body for 0 and the
    * sign-in body for any other value.
    */
   public final byte kind;
   /**
    * HomeUiState in kind 0, PendingSignIn in kind 1; typed as Object so one field serves both
    * kinds, and cast back in invoke.
    */
   public final Object state;
   /**
    * Dimensions in kind 0, whose scale sizes the padding and spacing; SignInForm in kind 1, which
    * supplies the address and the error text.
    */
   public final Object config;
   /**
    * RomLibraryViewModel in kind 0 or SignInViewModel in kind 1, held under their shared
    * AppViewModel type; the cached actions capture it.
    */
   public final AppViewModel navigation;
   /**
    * Combined with the modifier of the Best rated chip in kind 0, and of the Address, Other ways
    * and Pairing code rows in kind 1.
    */
   public final Callbacks callbacks;
   /**
    * A second Callbacks used for the Curated chip in kind 0; in kind 1, the PairingOptions
    * captured by the actions built with byte 17, 18 and 19.
    */
   public final Object onRetry;

   /**
    * Sign-in constructor (kind 1); unlike the kind 0 constructor, it takes callbacks second and
    * config third.
    */
   public SetupScreenContent(PendingSignIn state, Callbacks callbacks, SignInForm config,
                             SignInViewModel navigation, PairingOptions onRetry) {
      this.kind = 1;
      this.state = state;
      this.callbacks = callbacks;
      this.config = config;
      this.navigation = navigation;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Both bodies return Unit, except on the unreachable-state paths, which return null after
      // Preconditions.unreachable().
      Unit success = Unit.INSTANCE;
      // A rememberedValue() result identical to this marks a slot with nothing cached yet, so the
      // action is built and stored.
      Object empty = ComposeConstants.EMPTY;
      switch (this.kind) {
         case 0: {
            HomeUiState homeUiState = (HomeUiState) this.state;
            Dimensions dimensions = (Dimensions) this.config;
            RomLibraryViewModel romLibraryViewModel = (RomLibraryViewModel) this.navigation;
            Callbacks curatedFocus = (Callbacks) this.onRetry;
            UiComposer composer = (UiComposer) p2;
            int flags = (Integer) p3;
            // shouldExecute receives bit 0 of flags and whether flags & 17 differs from 16: flags
            // 16 gives (0, false), and flags 17 gives (1, true). When it returns false, the body
            // is skipped with skipToGroupEnd.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               SettingsLayouts.statusCard("Start from the best games, or from your favorites",
                     "Best rated takes the top games that fit. Curated starts from a few you love.", false,
                     false, null, composer, 54, 60);
               HomeUiState.Status load = homeUiState.status;
               FilterSpec curated = homeUiState.curated;
               // curated.size counts the games; a value of zero hides the summary line in the
               // Ready branch.
               int totalGames = curated.size;
               // Each status type has its own replace group key, so the composer can tell the
               // Loading, Error and Ready content apart across passes.
               if (load instanceof HomeUiState.Loading) {
                  composer.startReplaceGroup(1591041724);
                  DownloadUiKt.BodyText(((HomeUiState.Loading) load).message, (UiModifier) null, composer, 0);
                  composer.endGroup(false);
               } else if (load instanceof HomeUiState.Error) {
                  composer.startReplaceGroup(1591043530);
                  SettingsLayouts.statusCard("Smart download can't start", ((HomeUiState.Error) load).message, true,
                        false, null, composer, 390, 56);
                  composer.endGroup(false);
               } else {
                  // A status that is none of Loading, Error or Ready.INSTANCE still opens and
                  // closes a group before Preconditions.unreachable(), so the start and end calls
                  // stay paired.
                  if (!load.equals(HomeUiState.Ready.INSTANCE)) {
                     composer.startReplaceGroup(1591040058);
                     composer.endGroup(false);
                     Preconditions.unreachable();
                     return null;
                  }

                  composer.startReplaceGroup(1591046744);
                  if (totalGames > 0) {
                     composer.startReplaceGroup(2077833796);
                     // %,d groups digits by the default locale, so 1234 total and 56 rated show as
                     // 1,234 and 56 in an English locale; Arrays.copyOf just passes a two-element
                     // copy as the varargs array.
                     DownloadUiKt.BodyText(
                        String.format("%,d games on your server · %,d with similar-game details",
                              Arrays.copyOf(new Object[]{Integer.valueOf(totalGames), Integer.valueOf(curated.ratedCount)}, 2)),
                        (UiModifier) null, composer, 0);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(2077976985);
                     composer.endGroup(false);
                  }

                  // Closes the Ready group; the size check's inner group is already closed in
                  // either branch.
                  composer.endGroup(false);
               }

               // Padding is 6 * scale and chip spacing is 12 * scale; with a scale of 2.0 they
               // come to 12 and 24.
               UiModifier section = PermissionCompat.padding(EmptyModifier.INSTANCE,
                     0.0F, 6.0F * dimensions.scale, 1);
               float spacing = 12.0F * dimensions.scale;
               RowPolicy measurePolicy = RowLayout.measurePolicy(
                  new ArrangementSpacing(spacing, new Preconditions((byte) 1)),
                  ComposeConstants.CENTER_VERTICALLY, composer, 0
               );

               // The row's node is emitted by hand: after startNode, createNode runs when the
               // composer is inserting and useNode runs otherwise, then the measure policy, local
               // map, key hash and materialized modifier are set; endGroup(true) after the second
               // chip closes it.
               int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
               LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
               UiModifier materialized = ColorFactory.materializeModifier(composer, section);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(LayoutNode.U);
               } else {
                  composer.useNode();
               }
               ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
               ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
               Integer keyHash = compositeKeyHash;
               ComposeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash);
               ComposeUpdater.initNode(composer);
               ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);

               // Both chips get weight 1.0F, and their ModeSelectAction objects differ only in the
               // byte, 1 for Best rated and 2 for Curated; each is rebuilt only when
               // composer.changed reports a different view model.
               UiModifier bestRatedModifier = WeightSpec.then(FillModifiers.weight(1.0F), this.callbacks);
               boolean needsUpdate = composer.changed(romLibraryViewModel);
               Object lambda = composer.rememberedValue();
               if (needsUpdate || lambda == empty) {
                  lambda = new ModeSelectAction(romLibraryViewModel, (byte) 1);
                  composer.updateRememberedValue(lambda);
               }
               SelectionChips.ChoiceChip("Best rated", bestRatedModifier, (ClickAction) lambda, composer, 54);

               UiModifier curatedModifier = WeightSpec.then(FillModifiers.weight(1.0F), curatedFocus);
               boolean needsUpdate1 = composer.changed(romLibraryViewModel);
               Object lambda1 = composer.rememberedValue();
               if (needsUpdate1 || lambda1 == empty) {
                  lambda1 = new ModeSelectAction(romLibraryViewModel, (byte) 2);
                  composer.updateRememberedValue(lambda1);
               }
               SelectionChips.ChoiceChip("Curated", curatedModifier, (ClickAction) lambda1, composer, 54);
               composer.endGroup(true);

               // The retry row, which calls RomLibraryViewModel.retry through a cached method
               // reference, appears only for the Error status; other statuses open an empty group
               // with its own key, and the single endGroup(false) after the branch closes either
               // one.
               if (homeUiState.status instanceof HomeUiState.Error) {
                  composer.startReplaceGroup(1591068217);
                  boolean needsUpdate2 = composer.changed(romLibraryViewModel);
                  Object lambda3 = composer.rememberedValue();
                  if (needsUpdate2 || lambda3 == empty) {
                     lambda3 = new MethodReference(0, romLibraryViewModel,
                           RomLibraryViewModel.class, "retry", "retry()V", 0, (byte) 1);
                     composer.updateRememberedValue(lambda3);
                  }

                  SettingsRows.ActionRow("Try again", (UiModifier) null, (String) null,
                        (String) null, (ClickAction) lambda3, composer, 6, 14);
               } else {
                  composer.startReplaceGroup(2078520601);
               }

               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }
            return success;
         }
         default: {
            PendingSignIn state = (PendingSignIn) this.state;
            SignInForm form = (SignInForm) this.config;
            // The address is read once here; it sets the address row's label and decides whether
            // the Connect row shows.
            String address = form.address;
            SignInViewModel navigation = (SignInViewModel) this.navigation;
            PairingOptions onRetry = (PairingOptions) this.onRetry;
            UiComposer composerImpl = (UiComposer) p2;
            int i = (Integer) p3;
            if (composerImpl.shouldExecute(1 & i, (i & 17) != 16)) {
               // Address entry shows only when the state equals PendingSignIn.Failed.INSTANCE;
               // ServerStep and OtherWays are checked next, and any other state is unreachable.
               boolean isAddressEntry = DownloadUiKt.equalsNullable(state, PendingSignIn.Failed.INSTANCE);
               EmptyModifier baseModifier = EmptyModifier.INSTANCE;
               if (isAddressEntry) {
                  composerImpl.startReplaceGroup(283149485);
                  DownloadUiKt.BodyText("For example 192.168.1.20:8080 or romm.example.com", (UiModifier) null, composerImpl, 6);
                  UiModifier addressModifier = WeightSpec.then(baseModifier, this.callbacks);
                  // An empty address shows the placeholder "Enter address"; otherwise the typed
                  // address is the label.
                  String addressLabel = address.length() == 0 ? "Enter address" : address;
                  // Actions that capture only onRetry are created once, when their slot is empty,
                  // with no changed() check, unlike the actions that capture navigation.
                  Object existingRetry = composerImpl.rememberedValue();
                  if (existingRetry == empty) {
                     existingRetry = new PairingOptionAction(onRetry, (byte) 17);
                     composerImpl.updateRememberedValue(existingRetry);
                  }

                  SettingsRows.ActionRow(
                     "Address",
                     addressModifier,
                     addressLabel,
                     (String) null,
                     (ClickAction) existingRetry,
                     composerImpl,
                     24582,
                     8
                  );
                  boolean needsUpdate = composerImpl.changed(navigation);
                  Object lambda = composerImpl.rememberedValue();
                  if (needsUpdate || lambda == empty) {
                     lambda = new CachePool(navigation, (byte) 11);
                     composerImpl.updateRememberedValue(lambda);
                  }

                  SettingsRows.ActionRow(
                     "Type it on your phone",
                     (UiModifier) null,
                     (String) null,
                     (String) null,
                     (ClickAction) lambda,
                     composerImpl,
                     3078,
                     6
                  );
                  // Connect appears only for a non-empty address. Its ConnectHandler captures both
                  // navigation and form, so it is rebuilt when either changes, and the
                  // non-short-circuit | makes both changed() calls run every time.
                  if (address.length() > 0) {
                     composerImpl.startReplaceGroup(-1376327887);
                     needsUpdate = composerImpl.changed(navigation) | composerImpl.changed(form);
                     lambda = composerImpl.rememberedValue();
                     if (needsUpdate || lambda == empty) {
                        lambda = new ConnectHandler(navigation, form, (byte) 3);
                        composerImpl.updateRememberedValue(lambda);
                     }
                     SettingsRows.ActionRow("Connect", (UiModifier) null, (String) null,
                           (String) null, (ClickAction) lambda,
                           composerImpl, 6, 14);

                  } else {
                     composerImpl.startReplaceGroup(283569969);
                  }
                  composerImpl.endGroup(false);
                  composerImpl.endGroup(false);
               } else if (state instanceof PendingSignIn.ServerStep) {
                  composerImpl.startReplaceGroup(283626916);
                  SignInScreens.ServerSignIn((PendingSignIn.ServerStep) state, composerImpl, 8);
                  UiModifier otherWaysModifier = WeightSpec.then(baseModifier, this.callbacks);
                  boolean needsUpdate = composerImpl.changed(navigation);
                  Object lambda = composerImpl.rememberedValue();
                  if (needsUpdate || lambda == empty) {
                     lambda = new CachePool(navigation, (byte) 12);
                     composerImpl.updateRememberedValue(lambda);
                  }
                  SettingsRows.ActionRow(
                     "Other ways to sign in",
                     otherWaysModifier,
                     (String) null,
                     "Pairing code, or username and password",
                     (ClickAction) lambda,
                     composerImpl,
                     3078,
                     4
                  );
                  composerImpl.endGroup(false);
               } else {
                  // Any state other than Failed, ServerStep or OtherWays balances an empty group,
                  // calls Preconditions.unreachable() and returns null.
                  if (!(state instanceof PendingSignIn.OtherWays)) {
                     composerImpl.startReplaceGroup(-1376339918);
                     composerImpl.endGroup(false);
                     Preconditions.unreachable();
                     return null;
                  }

                  composerImpl.startReplaceGroup(283886696);
                  PendingSignIn.OtherWays otherWays = (PendingSignIn.OtherWays) state;
                  ServerInfo server = otherWays.info;
                  // The note that names the server by its display address appears only when
                  // phoneCodeUnsupported is set; the other branch opens an empty group, so the
                  // shared endGroup below always closes exactly one group.
                  if (otherWays.phoneCodeUnsupported) {
                     composerImpl.startReplaceGroup(-1376314843);
                     DownloadUiKt.BodyText(
                        DisplayAddressKt.displayAddress(server.address)
                              .concat(" doesn't offer signing in with a phone code, so use one of these."),
                        (UiModifier) null,
                        composerImpl,
                        0
                     );
                  } else {
                     composerImpl.startReplaceGroup(284024305);
                  }
                  composerImpl.endGroup(false);
                  UiModifier pairingModifier = WeightSpec.then(baseModifier, this.callbacks);
                  Object lambda = composerImpl.rememberedValue();
                  if (lambda == empty) {
                     lambda = new PairingOptionAction(onRetry, (byte) 18);
                     composerImpl.updateRememberedValue(lambda);
                  }

                  SettingsRows.ActionRow(
                     "Pairing code",
                     pairingModifier,
                     (String) null,
                     "From your account's client tokens in RomM",
                     (ClickAction) lambda,
                     composerImpl,
                     27654,
                     4
                  );
                  // The username and password rows are left out when the server reports
                  // loginDisabled; an empty group with its own key takes their place.
                  if (!server.loginDisabled) {
                     composerImpl.startReplaceGroup(284318712);
                     SettingsRows.SectionHeader("Username and password", composerImpl, 6);
                     Object existingRetry = composerImpl.rememberedValue();
                     if (existingRetry == empty) {
                        existingRetry = new PairingOptionAction(onRetry, (byte) 19);
                        composerImpl.updateRememberedValue(existingRetry);
                     }
                     SettingsRows.ActionRow(
                        "Type them here",
                        (UiModifier) null,
                        (String) null,
                        (String) null,
                        (ClickAction) existingRetry,
                        composerImpl,
                        24582,
                        14
                     );
                     boolean needsUpdate2 = composerImpl.changed(navigation);
                     Object lambda2 = composerImpl.rememberedValue();
                     if (needsUpdate2 || lambda2 == empty) {
                        lambda2 = new CachePool(navigation, (byte) 13);
                        composerImpl.updateRememberedValue(lambda2);
                     }

                     SettingsRows.ActionRow(
                        "Type them on your phone",
                        (UiModifier) null,
                        (String) null,
                        (String) null,
                        (ClickAction) lambda2,
                        composerImpl,
                        3078,
                        6
                     );
                     composerImpl.endGroup(false);
                  } else {
                     composerImpl.startReplaceGroup(284588753);
                     composerImpl.endGroup(false);
                  }
                  // Closes the OtherWays group opened after the unreachable check.
                  composerImpl.endGroup(false);
               }
               // The sign-in error card shows below every state whenever form.error is non-null.
               // The two group keys differ, so the card's presence is tracked separately.
               String error = form.error;
               if (error == null) {
                  composerImpl.startReplaceGroup(284633113);
               } else {
                  composerImpl.startReplaceGroup(284633114);
                  SettingsLayouts.statusCard("Couldn't sign in", error, false, true, null, composerImpl, 3078, 52);
               }
               // One endGroup closes whichever of the two error groups was opened.
               composerImpl.endGroup(false);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return success;
         }
      }
   }

   /**
    * Download-mode constructor (kind 0); its last two parameters are both Callbacks, the first for
    * the Best rated chip and the second for Curated.
    */
   public SetupScreenContent(HomeUiState state, Dimensions config, RomLibraryViewModel navigation,
                             Callbacks callbacks, Callbacks onRetry) {
      this.kind = 0;
      this.state = state;
      this.config = config;
      this.navigation = navigation;
      this.callbacks = callbacks;
      this.onRetry = onRetry;
   }
}
