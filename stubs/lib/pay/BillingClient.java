package lib.pay;

/**
 * Stand-in for the app-store billing service: every purchase answers unpaid; only a test's own call
 * may make it answer paid.
 */
public class BillingClient {
    private static boolean paid;

    public static boolean pay(int productId) {
        return paid;
    }

    public static void setPaidForTest(boolean paid) {
        BillingClient.paid = paid;
    }
}
