/*
 * Receives payment results and forwards each to the game script on the "payForBuy" channel. It
 * posts through JSBridge.m_Handler so the call runs on the main thread. Success sends paysucc 1
 * with the payId as pid. Failure and cancel both send paysucc 0, so the script cannot tell them
 * apart.
 */
package demo;

import com.ypy.hdksc.PayListener;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

class PayCallback implements  PayListener {
	@Override
	public void onSuccess(final int payId) {
			// payId is final so the posted runnable can capture it. The JSON is built when the
			// runnable runs on the main thread, not when onSuccess is called.
			JSBridge.m_Handler.post(new Runnable(){
	            @Override
	            public void run(){
	                    JSONObject jsonObject = new JSONObject();
	                    try {
	                        jsonObject.put("paysucc",1);
	                        jsonObject.put("pid",payId);
	                    } catch (JSONException e) {
	                        e.printStackTrace();
	                    }
	                    ExportJavaFunction.CallBackToJS(JSBridge.class,"payForBuy",jsonObject.toString());
	           }
	       });

	}

	@Override
	public void onFalse(final int payId) {
		JSBridge.m_Handler.post(new Runnable(){
            @Override
            public void run(){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("paysucc",0);
                        jsonObject.put("pid",payId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ExportJavaFunction.CallBackToJS(JSBridge.class,"payForBuy",jsonObject.toString());
           }
       });
	}

	@Override
	public void onCancel(final int payId) {
		// Same payload as onFalse; for example, payId 3 gives {"paysucc":0,"pid":3}.
		JSBridge.m_Handler.post(new Runnable(){
            @Override
            public void run(){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("paysucc",0);
                        jsonObject.put("pid",payId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ExportJavaFunction.CallBackToJS(JSBridge.class,"payForBuy",jsonObject.toString());
           }
       });
	}

}
