// Stand-in for Firebase Installations' PersistedInstallationEntry: the stored installation id,
// its registration state and tokens.
package installation;

import com.google.firebase.installations.local.PersistedInstallation;

public final class InstallationEntry {
    public final String fid;
    public final PersistedInstallation.RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public InstallationEntry(String fid, PersistedInstallation.RegistrationStatus registrationStatus,
                             String authToken, String refreshToken, long expiresInSecs,
                             long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
