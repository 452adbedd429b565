/*
 * Reports a finished order to the game script. run builds {"orderSuccess":1,"orderPayID":payId}
 * and sends it on the "doOrder" channel, on whichever thread runs it.
 */
package demo;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

class OrderSuccessRunnable  implements  java.lang.Runnable{
    int payId ;

    OrderSuccessRunnable(int payId) {
        this.payId = payId;
    }

	@Override
    public void run(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderSuccess",1);
            jsonObject.put("orderPayID",this.payId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ExportJavaFunction.CallBackToJS(JSBridge.class,"doOrder",jsonObject.toString());

    } 
}
