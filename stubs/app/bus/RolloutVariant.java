// Stand-in for Firebase Crashlytics' report value RolloutAssignment.RolloutVariant.
package app.bus;

public final class RolloutVariant {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
