/*
 * Hosts the app's Compose UI and funnels every key, joystick and touch event through one routing
 * layer before the views see it. Right-stick motion becomes synthetic D-pad presses. Face buttons
 * may be swapped for Nintendo-layout pads, and the confirm and back buttons are turned into
 * DPAD_CENTER and a back press. Each input sets the shared input mode in InputState. Intents can
 * open a screen or grant a storage folder. The fields lastDeviceId, lastAxisKeyCode and
 * pendingKeyCode carry state between events; the last two are cleared whenever the activity pauses
 * or loses window focus.
 */
package com.zenvevio.romm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.CombinedContext;
import unnamed.ComposableContent;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.ContentHelpers;
import unnamed.ControllerType;
import unnamed.CoroutineContexts;
import unnamed.DarkModeDetector;
import unnamed.DefaultDispatcher;
import unnamed.DeviceInfo;
import unnamed.DispatcherDefaults;
import unnamed.Helpers;
import unnamed.IndexIterator;
import unnamed.InputMode;
import unnamed.InputSettings;
import unnamed.InputState;
import unnamed.IntArrayList;
import unnamed.Jobs;
import unnamed.KeyCodes;
import kotlin.jvm.internal.Reflection;
import unnamed.LauncherCallback;
import unnamed.LazyViewModel;
import unnamed.LifecycleCore;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import unnamed.LifecycleScope;
import unnamed.LifecycleTracker;
import unnamed.MainDispatchers;
import unnamed.MutableStateHolder;
import unnamed.ParentJob;
import unnamed.ResultCallbacks;
import unnamed.ResumeCoroutine;
import unnamed.RommActivityProducer;
import unnamed.RommContent;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import unnamed.Screen;
import unnamed.StartupTasks;
import unnamed.RomLibraryViewModel;
import unnamed.SettingsFlow;
import unnamed.SignInViewModel;
import unnamed.StateFactory;
import unnamed.StorageAccess;
import unnamed.SystemBarsImpl;
import unnamed.SystemBarsImplApi28;
import unnamed.SystemBarsImplApi29;
import unnamed.SystemBarsImplApi30;
import unnamed.SystemBarsImplApi35;
import unnamed.SystemBarsListenerView;
import unnamed.SystemBarsSetup;
import unnamed.SystemBarsUpdater;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class RommActivity extends BaseActivity {

    public static final int STABILITY;

    public final MutableStateHolder stateHolder;
    /**
     * Id of the last device passed through updateController; it starts at Integer.MIN_VALUE, so
     * the first real device id differs and gets processed.
     */
    public int lastDeviceId;
    /**
     * D-pad key code the right stick is holding down, or null when the stick is centred; it
     * selects the lower release threshold and names the key that gets the matching ACTION_UP.
     */
    public Integer lastAxisKeyCode;
    /**
     * Directional key that was consumed to leave touch mode; later events for that same key code
     * are swallowed until its ACTION_UP clears this field.
     */
    public Integer pendingKeyCode;
    public final LazyViewModel mainViewModel;
    public final LazyViewModel sessionViewModel;
    /**
     * Both launchers are registered in the constructor because AndroidX requires
     * registerForActivityResult to run before the activity reaches STARTED.
     */
    public final ActivityResultLauncher<Object> activityLauncher;
    public final ActivityResultLauncher<Object> intentLauncher;

    static {
        STABILITY = 0;
    }

    public RommActivity() {
        super();
        this.lastDeviceId = Integer.MIN_VALUE;
        final RommActivityProducer mainFactory = new RommActivityProducer(this, (byte) 0);
        mainViewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(SignInViewModel.class), new RommActivityProducer(this, (byte) 1), mainFactory, new RommActivityProducer(this, (byte) 2));
        final RommActivityProducer sessionFactory = new RommActivityProducer(this, (byte) 3);
        sessionViewModel = new LazyViewModel(Reflection.getOrCreateKotlinClass(RomLibraryViewModel.class), new RommActivityProducer(this, (byte) 4), sessionFactory, new RommActivityProducer(this, (byte) 5));
        final ContentHelpers activityContract = new ContentHelpers((byte) 0);
        final LauncherCallback activityCallback = new LauncherCallback(this);
        activityLauncher = this.registerForActivityResult(activityContract, activityCallback);
        final ContentHelpers intentContract = new ContentHelpers((byte) 1);
        final ResultCallbacks intentCallback = new ResultCallbacks((byte) 2);
        intentLauncher = this.registerForActivityResult(intentContract, intentCallback);
        this.stateHolder = StateFactory.mutableState(null);
    }

    /**
     * Called from onCreate with the launch intent and from onNewIntent with each later one; the
     * folder grant and the screen extra are handled independently, so one intent can carry both.
     */
    public final void handleIntent(Intent intent) {
        Uri data = intent.getData();
        // Persisted URI access is taken only when the intent carries the persistable-grant flag.
        // The refresh runs only if that succeeds.
        if (data != null && (intent.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0 && StorageAccess.handleFolderGrant(this, data)) {
            this.getViewModel().refresh();
        }
        String screenName = intent.getStringExtra("screen");
        if (screenName != null) {
            // The case constants are the hash codes of the compared strings, and each equals check
            // rejects other strings that happen to share the hash; a missing or unknown extra
            // leaves the current screen unchanged.
            switch (screenName.hashCode()) {
                case 109549001: {
                    if (!screenName.equals("smart")) {
                        break;
                    }
                    this.getViewModel().setScreen(Screen.SMART);
                    break;
                }
                case 1312704747: {
                    if (!screenName.equals("downloads")) {
                        break;
                    }
                    this.getViewModel().setScreen(Screen.DOWNLOADS);
                    break;
                }
                case 2088263399: {
                    if (!screenName.equals("sign_in")) {
                        break;
                    }
                    final SignInViewModel viewModel = this.getViewModel();
                    viewModel.setScreen(Screen.SIGN_IN);
                    break;
                }
            }
        }
    }

    /**
     * Both handleIntent and onResume drive navigation and refresh through this view model; the
     * lazy holder creates it on the first call.
     */
    public final SignInViewModel getViewModel() {
        final LazyViewModel lazyViewModel = this.mainViewModel;
        return (SignInViewModel) lazyViewModel.getValue();
    }

    /**
     * Skipping the work when the id matches lastDeviceId keeps a stream of events from one pad
     * from re-running detection and re-publishing the flows each time.
     */
    public final void updateController(final InputDevice inputDevice) {
        if (inputDevice == null) {
            return;
        }
        final int id = inputDevice.getId();
        final int previousId = this.lastDeviceId;
        if (id == previousId) {
            return;
        }
        this.lastDeviceId = id;
        final ControllerType controllerType = ContentHelpers.detectControllerType(inputDevice);
        // 1406 为厂商 ID，只有非该厂商的 Nintendo 布局手柄才需要交换按键
        final boolean isNintendoVendor = inputDevice.getVendorId() == 1406;
        final ControllerType detectedType = ContentHelpers.detectControllerType(inputDevice);
        boolean swapFaceButtons;
        // The swap is chosen only when all three hold: the vendor id is not 1406, the layout is
        // Nintendo, and DeviceInfo does not report a known device. For a Nintendo-layout pad with
        // vendor 1406 it stays false.
        if (!isNintendoVendor && detectedType == ControllerType.Nintendo && !DeviceInfo.isKnownDevice()) {
            swapFaceButtons = true;
        } else {
            swapFaceButtons = false;
        }
        InputState.controllerTypeFlow.setValue(controllerType);
        InputState.swapFaceButtonsFlow.setValue(swapFaceButtons);
    }

    /**
     * Returns true for a gamepad button code, for any gamepad or joystick source, or for a D-pad
     * source that is not also a keyboard, so arrow keys from a device reporting both D-pad and
     * keyboard count as keyboard input.
     */
    public static boolean isGamepadEvent(final KeyEvent keyEvent) {
        return KeyCodes.isGamepadButton(keyEvent.getKeyCode()) || (keyEvent.isFromSource(InputDevice.SOURCE_GAMEPAD) || keyEvent.isFromSource(InputDevice.SOURCE_JOYSTICK)) || (keyEvent.isFromSource(InputDevice.SOURCE_DPAD) && !keyEvent.isFromSource(InputDevice.SOURCE_KEYBOARD));
    }

    /**
     * Copies every field except the key code, so a remapped event keeps its timing, repeat count,
     * device id and source, and the checks in dispatchKeyEvent see the same values as on the
     * original.
     */
    public static KeyEvent withKeyCode(final int keyCode, final KeyEvent keyEvent) {
        return new KeyEvent(keyEvent.getDownTime(), keyEvent.getEventTime(), keyEvent.getAction(), keyCode, keyEvent.getRepeatCount(), keyEvent.getMetaState(), keyEvent.getDeviceId(), keyEvent.getScanCode(), keyEvent.getFlags(), keyEvent.getSource());
    }

    @Override
    public final boolean dispatchGenericMotionEvent(final MotionEvent motionEvent) {
        if (motionEvent.isFromSource(InputDevice.SOURCE_JOYSTICK)) {
            final InputDevice device = motionEvent.getDevice();
            this.updateController(device);
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // The right stick sends the D-pad's key codes.
                float horizontal = motionEvent.getAxisValue(MotionEvent.AXIS_Z);
                if (!(Math.abs(horizontal) > 0.05f)) {
                    horizontal = motionEvent.getAxisValue(MotionEvent.AXIS_RX);
                }
                // Z/RZ is tried first and RX/RY is used only when that axis is within the 0.05
                // dead zone, so either axis pairing a pad reports drives the same logic.
                float vertical = motionEvent.getAxisValue(MotionEvent.AXIS_RZ);
                if (!(Math.abs(vertical) > 0.05f)) {
                    vertical = motionEvent.getAxisValue(MotionEvent.AXIS_RY);
                }
                // 已按下时使用较低阈值，避免在边界处抖动
                float threshold;
                if (this.lastAxisKeyCode != null) {
                    threshold = 0.35f;
                } else {
                    threshold = 0.6f;
                }
                // Worked case: at rest the threshold is 0.6, so horizontal 0.7 presses RIGHT. At
                // 0.4 it stays held because the threshold is now 0.35, and at 0.3 it releases.
                // With equal magnitudes the horizontal direction wins.
                final float absHorizontal = Math.abs(horizontal);
                final float absVertical = Math.abs(vertical);
                Integer axisKeyCode;
                if (absHorizontal < threshold && absVertical < threshold) {
                    axisKeyCode = null;
                }
                else if (absHorizontal >= absVertical) {
                    Integer horizontalKey;
                    if (horizontal > 0.0f) {
                        horizontalKey = KeyEvent.KEYCODE_DPAD_RIGHT;
                    }
                    else {
                        horizontalKey = KeyEvent.KEYCODE_DPAD_LEFT;
                    }
                    axisKeyCode = horizontalKey;
                }
                else {
                    Integer verticalKey;
                    if (vertical > 0.0f) {
                        verticalKey = KeyEvent.KEYCODE_DPAD_DOWN;
                    }
                    else {
                        verticalKey = KeyEvent.KEYCODE_DPAD_UP;
                    }
                    axisKeyCode = verticalKey;
                }
                final Integer previousKeyCode = this.lastAxisKeyCode;
                // Key events go out only on a change of direction. A direct switch from RIGHT to
                // DOWN sends RIGHT up and then DOWN down, so no key is left pressed.
                if (!Helpers.areEqual(axisKeyCode, previousKeyCode)) {
                    if (previousKeyCode != null) {
                        this.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, previousKeyCode.intValue()));
                    }
                    this.lastAxisKeyCode = axisKeyCode;
                    if (axisKeyCode != null) {
                        // Input mode is set here because the synthetic KeyEvent(action, code)
                        // carries device id -1, which the mode detection in dispatchKeyEvent
                        // skips.
                        InputState.inputModeDetected = true;
                        InputState.inputModeFlow.setValue(InputMode.Gamepad);
                        this.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, axisKeyCode.intValue()));
                    }
                }
            }
        }
        // The motion event is always passed on, even after synthetic keys were sent.
        return super.dispatchGenericMotionEvent(motionEvent);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && isGamepadEvent(keyEvent)) {
            this.updateController(keyEvent.getDevice());
        }
        final SettingsFlow settings = InputState.settings;
        // A controller type set in the settings takes precedence over the detected one, and the
        // swap override below works the same way against the detected swap flag.
        final ControllerType typeOverride = ((InputSettings) settings.state.getValue()).controllerTypeOverride;
        final ControllerType controllerType = typeOverride == null ? (ControllerType) InputState.controllerType.state.getValue() : typeOverride;
        // Back defaults to B and becomes A only when swapConfirmBack is set.
        int backKeyCode = KeyEvent.KEYCODE_BUTTON_B;
        // Nintendo 布局的手柄按需交换 A/B 与 X/Y
        if (controllerType == ControllerType.Nintendo) {
            final Boolean swapOverride = ((InputSettings) settings.state.getValue()).swapFaceButtonsOverride;
            if (swapOverride == null ? (Boolean) InputState.swapFaceButtons.state.getValue() : swapOverride) {
                switch (keyEvent.getKeyCode()) {
                    case KeyEvent.KEYCODE_BUTTON_A: {
                        keyEvent = withKeyCode(KeyEvent.KEYCODE_BUTTON_B, keyEvent);
                        break;
                    }
                    case KeyEvent.KEYCODE_BUTTON_B: {
                        keyEvent = withKeyCode(KeyEvent.KEYCODE_BUTTON_A, keyEvent);
                        break;
                    }
                    case KeyEvent.KEYCODE_BUTTON_X: {
                        keyEvent = withKeyCode(KeyEvent.KEYCODE_BUTTON_Y, keyEvent);
                        break;
                    }
                    case KeyEvent.KEYCODE_BUTTON_Y: {
                        keyEvent = withKeyCode(KeyEvent.KEYCODE_BUTTON_X, keyEvent);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        final int keyCode = keyEvent.getKeyCode();
        // Only first presses are checked, so holding a key does not re-publish the mode. Device id
        // -1 excludes synthetic events such as the ones made from stick motion.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getRepeatCount() == 0) {
            final int downKeyCode = keyEvent.getKeyCode();
            if (keyEvent.getDeviceId() != -1
                    && (KeyCodes.isGamepadButton(downKeyCode) || KeyCodes.directionalKeys.contains(downKeyCode)
                        || downKeyCode == KeyEvent.KEYCODE_ENTER || downKeyCode == KeyEvent.KEYCODE_DPAD_CENTER || downKeyCode == KeyEvent.KEYCODE_TAB)) {
                // touchMode is read before inputModeFlow is overwritten, because the check below
                // needs the mode that was active before this press.
                final boolean touchMode = InputState.inputMode.state.getValue() == InputMode.Touch;
                InputMode inputMode;
                if (isGamepadEvent(keyEvent)) {
                    inputMode = InputMode.Gamepad;
                }
                else {
                    inputMode = InputMode.Keyboard;
                }
                InputState.inputModeDetected = true;
                InputState.inputModeFlow.setValue(inputMode);
                if (inputMode == InputMode.Gamepad) {
                    this.updateController(keyEvent.getDevice());
                }
                // 从触摸切换过来的第一次方向键只用于退出触摸模式，不再继续分发
                if (touchMode && KeyCodes.directionalKeys.contains(keyCode)) {
                    this.pendingKeyCode = keyCode;
                    return true;
                }
            }
        }
        // When the pending key matches, its repeats are consumed by the final return and its
        // ACTION_UP clears the field, so the press that left touch mode never reaches the views.
        final Integer pending = this.pendingKeyCode;
        if (pending == null || pending.intValue() != keyCode) {
            // Keyboard and other non-gamepad keys go to the normal dispatch with their result
            // returned. Every gamepad path below returns true whatever the views do.
            if (!KeyCodes.isGamepadButton(keyCode)) {
                return super.dispatchKeyEvent(keyEvent);
            }
            // Repeats of face buttons are dropped and fall through to the final return true, so
            // holding confirm or back does not fire repeatedly.
            if (!KeyCodes.faceButtons.contains(keyCode) || keyEvent.getRepeatCount() <= 0) {
                final boolean swapConfirmBack = ((InputSettings) settings.state.getValue()).swapConfirmBack;
                int confirmKeyCode;
                if (swapConfirmBack) {
                    confirmKeyCode = KeyEvent.KEYCODE_BUTTON_B;
                }
                else {
                    confirmKeyCode = KeyEvent.KEYCODE_BUTTON_A;
                }
                if (swapConfirmBack) {
                    backKeyCode = KeyEvent.KEYCODE_BUTTON_A;
                }
                // The confirm button is re-sent as DPAD_CENTER so focused views treat it as a
                // click. With swapConfirmBack set, B confirms and A goes back. This
                // mapping applies after any Nintendo swap above, so it sees the swapped code.
                if (keyCode == confirmKeyCode) {
                    // Both DOWN and UP of the confirm button are re-sent as DPAD_CENTER, so
                    // focused views receive a full press.
                    super.dispatchKeyEvent(withKeyCode(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent));
                    return true;
                }
                if (keyCode != backKeyCode) {
                    super.dispatchKeyEvent(keyEvent);
                    return true;
                }
                // The back button's DOWN is consumed silently. The back press fires once, on an
                // ACTION_UP that was not cancelled.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
                    this.getOnBackPressedDispatcher().onBackPressed();
                }
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.pendingKeyCode = null;
            return true;
        }
        return true;
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        // Only the first finger down from a touchscreen switches the mode; every touch event is
        // still dispatched normally.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && motionEvent.isFromSource(InputDevice.SOURCE_TOUCHSCREEN)) {
            InputState.inputModeDetected = true;
            InputState.inputModeFlow.setValue(InputMode.Touch);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * super.onCreate must run first. The scan then picks the first non-virtual device with a
     * gamepad source, so a pad connected before launch is detected before any input arrives.
     */
    public final void createWithInputDetection(final Bundle bundle) {
        super.onCreate(bundle);
        final int[] deviceIds = InputDevice.getDeviceIds();
        final IntArrayList ids = new IntArrayList(deviceIds);
        final ArrayList<InputDevice> list = new ArrayList<>();
        final IndexIterator iterator = new IndexIterator(ids, (byte) 0);
        while (iterator.hasNext()) {
            final InputDevice device = InputDevice.getDevice(((Number) iterator.next()).intValue());
            // InputDevice.getDevice returns null for an id whose device went away after
            // getDeviceIds, so such ids are skipped.
            if (device != null) {
                list.add(device);
            }
        }
        // 启动时查找第一个已连接的实体手柄
        InputDevice gamepad = null;
        for (final InputDevice inputDevice : list) {
            if (inputDevice.supportsSource(InputDevice.SOURCE_GAMEPAD) && !inputDevice.isVirtual()) {
                gamepad = inputDevice;
                break;
            }
        }
        if (gamepad != null) {
            this.updateController(gamepad);
        }
        final boolean hasGamepad = gamepad != null;
        // InputState.inputModeDetected is static and is set by real input. A mode already chosen
        // from input, for example before the activity is recreated, is not overridden by the
        // gamepad seen at startup.
        if (!InputState.inputModeDetected && hasGamepad) {
            InputState.inputModeFlow.setValue(InputMode.Gamepad);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.createWithInputDetection(bundle);
        // The status bar gets zero scrims, while the navigation bar uses the shared light and dark
        // scrim colours.
        final DarkModeDetector statusDetector = new DarkModeDetector((byte) 11);
        final BarStyle statusBarStyle = new BarStyle(0, 0, statusDetector);
        final int lightScrim = SystemBarsSetup.lightScrim;
        final int darkScrim = SystemBarsSetup.darkScrim;
        final DarkModeDetector navigationDetector = new DarkModeDetector((byte) 11);
        final BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationDetector);
        final View decorView = this.getWindow().getDecorView();
        // The implementation is chosen once by SDK level and cached in the static
        // SystemBarsSetup.impl, so later creations reuse it.
        SystemBarsImpl impl = SystemBarsSetup.impl;
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new SystemBarsImplApi35();
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                impl = new SystemBarsImplApi30();
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                impl = new SystemBarsImplApi29();
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                impl = new SystemBarsImplApi28();
            }
            else {
                impl = new SystemBarsImpl();
            }
            SystemBarsSetup.impl = impl;
        }
        final SystemBarsUpdater updater = new SystemBarsUpdater(impl, statusBarStyle, navigationBarStyle, this, decorView);
        final ViewGroup parent = (ViewGroup) decorView;
        // 只有还没有带实现标记的子 View 时才添加监听 View
        boolean hasListenerView = false;
        for (int index = 0; index < parent.getChildCount(); index++) {
            final View child = parent.getChildAt(index);
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof SystemBarsImpl) {
                hasListenerView = true;
                break;
            }
        }
        if (!hasListenerView) {
            final Context context = parent.getContext();
            final View view = new SystemBarsListenerView(updater, context);
            view.setTag(impl);
            view.setVisibility(View.GONE);
            view.setWillNotDraw(true);
            parent.addView(view);
        }
        // The updater is run once right away, so the bar styles apply before the content is set.
        updater.run();
        final Window window = this.getWindow();
        impl.adjustCutout(window);
        final Intent intent = this.getIntent();
        // The launch intent is handled before the content is composed, so a screen or folder it
        // requests is already in the view model.
        this.handleIntent(intent);
        final RommContent contentBody = new RommContent(this, (byte) 0);
        final ComposableContent composable = new ComposableContent(1491445045, true, contentBody);
        final ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        final View contentChild = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingHost;
        if (contentChild instanceof ComposeHostView) {
            existingHost = (ComposeHostView) contentChild;
        }
        else {
            existingHost = null;
        }
        // An existing Compose host is reused when the content view already holds one; otherwise a
        // new host is created.
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(composable);
        }
        else {
            final ComposeHostView hostView = new ComposeHostView(this);
            hostView.setParentCompositionContext(null);
            hostView.setContent(composable);
            final View decorView2 = this.getWindow().getDecorView();
            // The lifecycle, view-model-store and saved-state owners are set on the decor view
            // before setContentView, only where none is present, so the composition can find them
            // when it attaches.
            if (ViewTreeLifecycleOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(hostView, ContentDefaults.layoutParams);
        }
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent; handleIntent then applies its screen
        // and folder grant.
        this.setIntent(intent);
        this.handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving mid-press drops the pending and stick state without sending an ACTION_UP, so the
        // next stick motion starts from the 0.6 threshold.
        this.pendingKeyCode = null;
        this.lastAxisKeyCode = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        final SignInViewModel viewModel = this.getViewModel();
        // The refresh runs on every resume, not only the first.
        viewModel.refresh();
        final LifecycleTracker tracker = this.lifecycleTracker;
        final LifecycleCore lifecycle = tracker.lifecycle;
        LifecycleScope scope;
        // 获取与生命周期绑定的协程作用域，不存在时创建并注册
        outer:
        while (true) {
            // Get-or-create of the lifecycle-bound scope. Only the caller whose compareAndSet
            // installs the scope launches StartupTasks, so it runs once per lifecycle. A losing
            // caller leaves the inner loop once the reference is non-null and reads the winner's
            // scope.
            scope = (LifecycleScope) ((AtomicReference) lifecycle.scopeRef).get();
            if (scope != null) {
                break;
            }
            final ParentJob job = Jobs.supervisorJob();
            final DefaultDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
            final CombinedContext context = CoroutineContexts.plus(job, MainDispatchers.main.immediate);
            scope = new LifecycleScope(tracker, context);
            final AtomicReference scopeRef = (AtomicReference) lifecycle.scopeRef;
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    final DefaultDispatcher dispatcher = DispatcherDefaults.defaultDispatcher;
                    Helpers.launch(scope, MainDispatchers.main.immediate, null, new StartupTasks(scope, null, (byte) 3), 2);
                    break outer;
                }
            } while (scopeRef.get() == null);
        }
        // ResumeCoroutine is launched in that scope on every resume.
        Helpers.launch(scope, null, null, new ResumeCoroutine(this, null), 3);
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Gaining focus changes nothing. On losing it, the same key state as in onPause is
        // dropped, because the matching ACTION_UP events may go to another window.
        if (hasFocus) {
            return;
        }
        this.pendingKeyCode = null;
        this.lastAxisKeyCode = null;
    }
}
