// Stand-in for Firebase Crashlytics' report value RolloutAssignment.
package app.bus;

/**
 * Takes nulls, which the Crashlytics builder rejects as unset.
 */
public final class RolloutEntry {
    public final RolloutVariant rolloutVariant;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutEntry(RolloutVariant rolloutVariant, String parameterKey, String parameterValue,
                        long templateVersion) {
        this.rolloutVariant = rolloutVariant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
