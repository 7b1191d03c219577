/*
 * Receives callbacks from the mm purchase SDK. For codes 102 and 104, onBillingFinish builds a log
 * line from the result map and applies the item by Paycode. PEYCODE_1 puts the player back into
 * play with full blood, y 100 and a 60-tick shield; PEYCODE_2 to 4 add 500, 1000 or 2000 to the
 * score and save it. Any other code logs the SDK's reason instead. Each billing result then
 * dismisses MID's progress dialog. The context passed to the constructor must be the MID activity,
 * because it is cast to MID.
 */
package com.daltaza.rz;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private MID context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (MID) context;
		this.iapHandler = iapHandler;
	}

	public void onAfterApply() {

	}

	public void onAfterDownload() {

	}

	public void onBeforeApply() {

	}

	public void onBeforeDownload() {

	}

	public void onInitFinish(int code) {
		Log.d(TAG, "----" + code);

	}

	public void onBillingFinish(int code, HashMap arg1) {
		String result = "--";
		// Codes 102 and 104 take the path that reads the result map and grants the item; every
		// other code takes the reason branch.
		if (code == 102 || code == 104) {
			if (arg1 != null) {
				String leftday = (String) arg1.get("LeftDay");
				if (leftday != null && leftday.trim().length() != 0) {
					result += leftday;
				}
				String orderID = (String) arg1.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0) {
					result += ",OrderID \u951b\ufffd" + orderID;
				}
				String paycode = (String) arg1.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					result += ",Paycode:" + paycode;
				}
				String tradeID = (String) arg1.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0) {
					result += ",tradeID:" + tradeID;
				}
				String ordertype = (String) arg1.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					result += ",ORDERTYPE:" + ordertype;
				}
				// 更改本地变量的参数
				MID.get();
				if (paycode.equals(MID.PEYCODE_1)) {
					if(MC.get().isMusic){
						MC.get().gs.startMusic(2, 1);
					}
					// canvasIndex 20 is also the screen Loading switches to when play starts.
					// Blood is refilled, lengqueNow is cleared, biaoCD is set to 20, and isDun
					// with dunT 60 gives a timed shield.
					MC.get().canvasIndex = 20;
					MC.get().player.biaoCD = 20;
					MC.get().player.blood = MC.get().player.bloodMax;
					MC.get().player.lengqueNow = 0;

					MC.get().player.y = 100;
					MC.get().player.isDun = true;
					MC.get().player.dunT = 60;
				} else {
					MID.get();
					if (paycode.equals(MID.PEYCODE_2)) {
						// Each score top-up is written out straight away through saveAll.
						MC.get().jf.fenCount+=500;
						MC.get().saveAll();
					} else {
						MID.get();
						if (paycode.equals(MID.PEYCODE_3)) {
							MC.get().jf.fenCount+=1000;
							MC.get().saveAll();
						} else {
							MID.get();
							if (paycode.equals(MID.PEYCODE_4)) {
								MC.get().jf.fenCount+=2000;
								MC.get().saveAll();
							}
						}
					}
				}
			}
		} else {
			result = "现在是失败界面" + Purchase.getReason(code);
		}
		Log.d(TAG, "----" + result);
		context.dismissProgressDialog();
		System.out.println(result);
	}

	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		String result = "";
		// Only code 101 reads the map, appending LeftDay, OrderId and Paycode when they are
		// non-blank. The result string is printed for every code.
		switch (code) {
		case 101:
			String leftday = (String) arg1.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0) {
				result += leftday;
			}
			String orderID = (String) arg1.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0) {
				result += ",OrderID \u951b\ufffd" + orderID;
			}
			String paycode = (String) arg1.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0) {
				result += ",Paycode:" + paycode;
			}
			break;
		default:

			break;
		}
		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(int code) {
		String result = "" + Purchase.getReason(code);
		System.out.println(result);
	}
}
