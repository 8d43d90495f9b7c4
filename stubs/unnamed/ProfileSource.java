package unnamed;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Adapter: androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under an invented name;
 * setResult = onResultReceived, logCompressedProfile = onDiagnosticReceived for
 * DIAGNOSTIC_PROFILE_IS_COMPRESSED, the one diagnostic its implementer logs.
 */
public interface ProfileSource extends ProfileInstaller.DiagnosticsCallback {
    void setResult(int code, Object data);

    void logCompressedProfile();

    @Override
    default void onResultReceived(int code, Object data) {
        setResult(code, data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        if (code == ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED) {
            logCompressedProfile();
        }
    }
}
