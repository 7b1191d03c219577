/*
 * Binds a Handler to the context's main looper, so its messages run on the main thread.
 */
package com.daltaza.rz;

import android.content.Context;
import android.os.Handler;

/**
 * 计费回调句柄，在主线程上处理消息
 */
public class IAPHandler extends Handler {
	public IAPHandler(Context context) {
		super(context.getMainLooper());
	}
}
