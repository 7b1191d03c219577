/*
 * Stand-in for the MM billing SDK's listener interface, which can't be had here: only the
 * callbacks that the stand-in Purchase makes, and the one rz marks @Override.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap arg1);

	void onUnsubscribeFinish(int code);
}
