/*
 * Stand-in for the MM billing SDK, which can't be had here. It never pays: every order is
 * answered unpaid through onBillingFinish with BILL_UNPAID, and no setting changes that.
 */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int BILL_UNPAID = 401;

	private static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void setTimeout(int connectTimeout, int readTimeout) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(BILL_UNPAID, null);
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "init ok";
		case BILL_UNPAID:
			return "not paid: billing is not available";
		default:
			return "unknown code " + code;
		}
	}
}
