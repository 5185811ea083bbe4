// Stand-in for Play Billing's internal product-list holder of a details query: the products.
package payment;

public class PurchaseParams {
    public final Object data;

    public PurchaseParams(Object data) {
        this.data = data;
    }
}
