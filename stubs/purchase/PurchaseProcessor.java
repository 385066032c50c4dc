// Stand-in for the push SDK's purchase processor: there are no purchases.
package purchase;

public final class PurchaseProcessor {
    public static void process(PurchaseProcessor processor) {
    }
}
