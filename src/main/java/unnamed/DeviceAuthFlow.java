/*
 * Packs six coroutine bodies into one class, chosen by caseIndex: starting reader and writer
 * pairing tasks, running a socket accept loop, requesting a token from the device-token endpoint,
 * reacting to a device sign-in event, writing pairing info into the sign-in UI state, and acting
 * on a map of values once pairing stops. g is the entry point: it asks o for a fresh instance
 * bound to the incoming value and completion, then runs that instance's s with Unit. o copies
 * firstArg and secondArg into the new instance and in most cases stores the incoming value as its
 * receiver. s casts receiver, firstArg and secondArg to the types its case expects and does the
 * work.
 */
package unnamed;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class DeviceAuthFlow extends eh2 implements ej0 {
   /**
    * Fixed per instance; it selects the branch in g, o and s and is copied unchanged into every
    * instance o creates.
    */
   public final byte caseIndex;
   /**
    * Not final, because o fills it in right after the four-argument constructor, which leaves it
    * null; in cases 2 and 5 it comes in through the five-argument constructor instead.
    */
   public Object receiver;
   public final Object firstArg;
   public final Object secondArg;

   public DeviceAuthFlow(Object receiver, Object firstArg, Object secondArg, st completion, byte caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.receiver = receiver;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Each branch casts value to its case's type, so a value of the wrong type fails with
    * ClassCastException. Cases 0 and 2 return what s produces, which is the second launch result
    * in case 0 and the token outcome in case 2. The other cases discard it and return Unit.
    */
   @Override
   public final Object g(Object value, Object completion) {
      byte caseIndex = this.caseIndex;
      Object unit = Unit.INSTANCE;
      switch (caseIndex) {
      case 0: {
         hv scope = (hv) value;
         return ((DeviceAuthFlow) o((st) completion, scope)).s(unit);
      }
      case 1: {
         hv scope = (hv) value;
         ((DeviceAuthFlow) o((st) completion, scope)).s(unit);
         return unit;
      }
      case 2: {
         hv scope = (hv) value;
         return ((DeviceAuthFlow) o((st) completion, scope)).s(unit);
      }
      case 3: {
         DeviceSignInEvent event = (DeviceSignInEvent) value;
         ((DeviceAuthFlow) o((st) completion, event)).s(unit);
         return unit;
      }
      case 4: {
         PairingState info = (PairingState) value;
         ((DeviceAuthFlow) o((st) completion, info)).s(unit);
         return unit;
      }
      default: {
         hv scope = (hv) value;
         ((DeviceAuthFlow) o((st) completion, scope)).s(unit);
         return unit;
      }
      }
   }

   /**
    * In cases 2 and 5 the new instance takes this instance's receiver through the five-argument
    * constructor, and the receiver passed here is not used. This instance must already hold its
    * receiver before o is called, or s finds null there.
    */
   @Override
   public final st o(st completion, Object receiver) {
      byte caseIndex = this.caseIndex;
      Object secondArg = this.secondArg;
      Object firstArg = this.firstArg;
      switch (caseIndex) {
      case 0: {
         DeviceAuthFlow flow = new DeviceAuthFlow((PairingReader) firstArg, (PairingWriter) secondArg, completion, (byte) 0);
         flow.receiver = receiver;
         return flow;
      }
      case 1: {
         DeviceAuthFlow flow = new DeviceAuthFlow((ServerSocket) firstArg, (PairingServer) secondArg, completion, (byte) 1);
         flow.receiver = receiver;
         return flow;
      }
      case 2:
         return new DeviceAuthFlow((ApiClient) this.receiver, (DeviceInit) firstArg, (String) secondArg, completion, (byte) 2);
      case 3: {
         DeviceAuthFlow flow = new DeviceAuthFlow((SignInViewModel) firstArg, (ServerInfo) secondArg, completion, (byte) 3);
         flow.receiver = receiver;
         return flow;
      }
      case 4: {
         DeviceAuthFlow flow = new DeviceAuthFlow((SignInViewModel) firstArg, (PairingMode) secondArg, completion, (byte) 4);
         flow.receiver = receiver;
         return flow;
      }
      default:
         return new DeviceAuthFlow((SignInViewModel) this.receiver, (PairingMode) firstArg, (Map) secondArg, completion, (byte) 5);
      }
   }

   /**
    * Each branch first calls ResultKt.throwOnFailure, so a failed result passed in is rethrown
    * before any work starts.
    */
   @Override
   public final Object s(Object result) {
      try {
         byte caseIndex = this.caseIndex;
         Object unit = Unit.INSTANCE;
         Object firstArg = this.firstArg;
         Object secondArg = this.secondArg;
         switch (caseIndex) {
         case 0: {
            ResultKt.throwOnFailure(result);
            hv scope = (hv) this.receiver;
            PairingReader reader;
            PairingWriter writer;
            // Both tasks share the same reader and writer and differ only by the byte tags 1 and
            // 2; only the second launch's result is returned.
            PairingTask firstTask = new PairingTask(reader = (PairingReader) firstArg, writer = (PairingWriter) secondArg, null, (byte) 1);
            var start = CoroutineStart.UNDISPATCHED;
            Helpers.launch(scope, null, start, firstTask, 1);
            return Helpers.launch(scope, null, start, new PairingTask(reader, writer, null, (byte) 2), 1);
         }
         case 1: {
            ServerSocket socket = (ServerSocket) firstArg;
            hv scope = (hv) this.receiver;
            ResultKt.throwOnFailure(result);
            PairingServer server;
            // The server task is launched once before the loop, so it runs alongside every
            // connection the loop accepts.
            Helpers.launch(scope, null, null, new ServerTask(server = (PairingServer) secondArg, null, (byte) 7), 3);
            // The loop continues while yx.z(scope) holds and the socket is open; accept() blocks
            // until a client connects.
            while (yx.z(scope) && !socket.isClosed()) {
               Object accepted;
               // Any failure from accept, such as the SocketException thrown when the socket is
               // closed from another thread, is wrapped in yy1 and then turned into null. This
               // ends the loop instead of propagating the failure.
               try {
                  accepted = socket.accept();
               } catch (Throwable e) {
                  accepted = new yy1(e);
               }
               if (accepted instanceof yy1) {
                  accepted = null;
               }
               Socket connection = (Socket) accepted;
               if (connection == null) {
                  break;
               }
               // Each accepted socket gets its own launched ConnectionTask that shares the one
               // server.
               Helpers.launch(scope, null, null, new ConnectionTask(server, connection, null, (byte) 22), 3);
            }
            return unit;
         }
         case 2: {
            ApiClient client = (ApiClient) this.receiver;
            ResultKt.throwOnFailure(result);
            DeviceInit deviceCode = (DeviceInit) firstArg;
            // The request body is the text of an lx0 built from this one-entry map under the key
            // device_code, sent with ApiClient.jsonMediaType.
            Map map = new LinkedHashMap<>();
            px0 codeValue = vw0.a(deviceCode.deviceCode);
            // getClass() throws NullPointerException if vw0.a returned null, before anything is
            // sent.
            codeValue.getClass();
            uw0 previous = (uw0) map.put("device_code", codeValue);
            dy1 requestBody = ey1.d(new lx0(map).toString(), ApiClient.jsonMediaType);
            try {
               if (false) {
                  throw (ApiError) null;
               }
               var httpClient = client.httpClient;
               var request = client.newRequest(client.apiUrl("api/auth/device/token"), false);
               request.method("POST", requestBody);
               by1 builtRequest = new by1(request);
               httpClient.getClass();
               // An IOException from d(), or from reading the body later, is turned into
               // ServerUnreachableException by the outer catch.
               ty1 response = new pv1(httpClient, builtRequest).d();
               // secondArg becomes the middle DeviceCredentials argument, between the access token
               // and the refresh token.
               String address = (String) secondArg;
               Object outcome;
               try {
                  // The body text is read once and reused both for decoding and for any error
                  // built from it.
                  String responseText = response.l.l();
                  // When response.u is false the body is decoded as a TokenErrorResponse;
                  // otherwise it is decoded as a TokenResponse.
                  if (!response.u) {
                     String error = null;
                     Object errorValue = null;
                     Object decoded;
                     // A decoding failure is not thrown: it is wrapped in yy1 and treated as a
                     // missing body, so an unreadable error body falls through to the generic
                     // error below.
                     try {
                        kw0 json = new kw0(ApiClient.json);
                        var module = json.b;
                        decoded = json.a(TokenErrorResponse.Companion.serializer(), responseText);
                     } catch (Throwable decodeFailure) {
                        decoded = new yy1(decodeFailure);
                     }
                     TokenErrorResponse errorResponse = (TokenErrorResponse) (decoded instanceof yy1 ? null : decoded);
                     if (errorResponse != null) {
                        error = errorResponse.error;
                        errorValue = error;
                     }
                     // A body that does not decode, or one with a null error field, produces the
                     // generic error from ApiClient.errorFor, built from the body text and
                     // response.i.
                     if (errorValue == null) {
                        throw ApiClient.errorFor(responseText, response.i);
                     }
                     // Four error codes become outcome objects for the caller to act on; for
                     // example authorization_pending gives TokenPending. Any other code is thrown
                     // as the generic error.
                     switch (error) {
                     case "authorization_pending":
                        outcome = TokenPending.INSTANCE;
                        break;
                     case "access_denied":
                        outcome = TokenDenied.INSTANCE;
                        break;
                     case "slow_down":
                        outcome = TokenSlowDown.INSTANCE;
                        break;
                     case "expired_token":
                        outcome = TokenExpired.INSTANCE;
                        break;
                     default:
                        throw ApiClient.errorFor(responseText, response.i);
                     }
                  } else {
                     Object decoded;
                     try {
                        kw0 json = new kw0(ApiClient.json);
                        var module = json.b;
                        decoded = json.a(TokenResponse.Companion.serializer(), responseText);
                     } catch (Throwable decodeFailure) {
                        decoded = new yy1(decodeFailure);
                     }
                     TokenResponse token = (TokenResponse) (decoded instanceof yy1 ? null : decoded);
                     // A body on this branch that does not decode as TokenResponse is reported as
                     // ServerException with the message Unexpected answer.
                     if (token == null) {
                        throw new ServerException("Unexpected answer", response.i);
                     }
                     outcome = new TokenGranted(new DeviceCredentials(token.accessToken, address, token.refreshToken));
                  }
               } catch (Throwable parseFailure) {
                  // close the response before the failure goes on
                  da1.H(response, parseFailure);
                  throw parseFailure;
               }
               // Reached only when nothing was thrown inside the inner try, so this path closes
               // the response once the outcome is fully built.
               response.close();
               return outcome;
            } catch (ApiError apiError) {
               throw apiError;
            } catch (IOException ioFailure) {
               throw new ServerUnreachableException(ioFailure);
            }
         }
         case 3: {
            ServerInfo target = (ServerInfo) secondArg;
            SignInViewModel viewModel = (SignInViewModel) firstArg;
            MutableStateFlow state = viewModel.uiState;
            DeviceSignInEvent event = (DeviceSignInEvent) this.receiver;
            ResultKt.throwOnFailure(result);
            if (event instanceof DeviceSignInPrompt) {
               Object current;
               SignInUiState currentState;
               // A prompt puts a PendingSignIn.Busy holding the target server and the prompt into
               // the form. The compareAndSet retry loop rereads the state if another update landed
               // between the read and the write, so that update is not overwritten.
               do {
                  Object value;
                  current = value = state.getValue();
                  currentState = (SignInUiState) value;
               } while (!state.compareAndSet(current,
                     SignInUiState.copy(currentState, null, null, false, null, false,
                     SignInForm.copy(currentState.form, new PendingSignIn.Busy(target, (DeviceSignInPrompt) event), null, false, null, null, null, 54), null, false,
                     false, null, 991)));
            } else if (event instanceof DeviceSignInApproved) {
               // An approval does not change the state here; it launches SignInTask in the view
               // model's scope with the target and the event.
               Helpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SignInTask(viewModel, target, event, null, (byte) 17), 3);
            } else if (Helpers.areEqual(event, DeviceSignInDeclined.INSTANCE)) {
               Object current;
               SignInUiState currentState;
               // A decline writes the refusal text into the form through the same read and
               // compareAndSet retry loop.
               do {
                  Object value;
                  current = value = state.getValue();
                  currentState = (SignInUiState) value;
               } while (!state.compareAndSet(current,
                     SignInUiState.copy(currentState, null, null, false, null, false,
                     SignInForm.copy(currentState.form, null, null, false,
                     "Sign-in was turned down on the other device. Try again, or use another way.", null,
                     null, 55), null, false, false, null, 991)));
            } else {
               // Any other event type goes to Preconditions.unreachable(); unit is set to null for
               // the return in case that call returns.
               Preconditions.unreachable();
               unit = null;
            }
            return unit;
         }
         case 4: {
            PairingState info = (PairingState) this.receiver;
            ResultKt.throwOnFailure(result);
            MutableStateFlow state = ((SignInViewModel) firstArg).uiState;
            PairingMode method = (PairingMode) secondArg;
            Object current;
            SignInUiState currentState;
            // Writes the receiver PairingState and the PairingMode from secondArg into the form,
            // retrying compareAndSet until no concurrent change came in between.
            do {
               Object value;
               current = value = state.getValue();
               currentState = (SignInUiState) value;
            } while (!state.compareAndSet(current,
                  SignInUiState.copy(currentState, null, null, false, null, false,
                  SignInForm.copy(currentState.form, null, null, false, null, info, method, 15), null, false, false, null, 991)));
            return unit;
         }
         default: {
            Map map = (Map) secondArg;
            ResultKt.throwOnFailure(result);
            SignInViewModel viewModel = (SignInViewModel) this.receiver;
            // stopPairing runs before either submit call below.
            viewModel.stopPairing();
            // The PairingMode ordinal picks the action: 0 submits the address entry, 1 submits a
            // login, and any other ordinal reaches Preconditions.unreachable().
            int ordinal = ((PairingMode) firstArg).ordinal();
            if (ordinal != 0) {
               if (ordinal == 1) {
                  String username = (String) map.get("username");
                  // A missing username or password becomes an empty string, so a map holding only
                  // username x yields a LoginRequest for x with an empty password.
                  String user = username == null ? "" : username;
                  String password = (String) map.get("password");
                  String secret = password == null ? "" : password;
                  viewModel.submitLogin(new LoginRequest(user, secret));
               } else {
                  Preconditions.unreachable();
                  unit = null;
               }
            } else {
               // With ordinal 0 and no address entry, nothing is submitted and Unit is still
               // returned.
               String address = (String) map.get("address");
               if (address != null) {
                  viewModel.submitAddress(address);
               }
            }
            return unit;
         }
         }
      } catch (Throwable undeclared$) {
         // Anything thrown, checked or not, leaves through rethrow$ unchanged, so callers see the
         // exception's own type.
         throw rethrow$(undeclared$);
      }
   }

   /**
    * Leaves receiver null; in cases 0, 1, 3 and 4, o sets it right after construction.
    */
   public DeviceAuthFlow(Object firstArg, Object secondArg, st completion, byte caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   /**
    * Throws the given Throwable itself; the unchecked cast to T lets checked exceptions leave
    * methods that do not declare them. It never returns, and the RuntimeException return type only
    * lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
