/*
 * Maps rewarded-video events to result codes for the game script, each sent as {"code":...} on the
 * "onShowVideoAD" channel. The codes are 203 when the ad shows, 200 when the reward is earned, 201
 * on failure, and 202 when the ad closes unfinished. Unlike PayCallback, it calls CallBackToJS
 * directly on the thread of the SDK callback.
 */
package demo;

import com.ypy.hdksc.RewardVideoListener;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONException;
import org.json.JSONObject;

class VideoAdListener implements RewardVideoListener {

	@Override
	public void onClick() {
		
	}

	@Override
	public void onGgShow() {
    	JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code","203");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ExportJavaFunction.CallBackToJS(JSBridge.class,"onShowVideoAD",jsonObject.toString());
	}

	@Override
	public void onClose(boolean isComplete) {
		// A completed close sends nothing here; the 200 result comes only from onCompleteAward.
		if(!isComplete){
	    	JSONObject jsonObject = new JSONObject();
	        try {
	            jsonObject.put("code","202");
	        } catch (JSONException e) {
	            e.printStackTrace();
	        }
	        ExportJavaFunction.CallBackToJS(JSBridge.class,"onShowVideoAD",jsonObject.toString());
		}
	}

	@Override
	public void onFailed(String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code","201");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // androidToast posts to the main thread, so the toast may appear after the 201 callback
        // has already been sent.
        JSBridge.androidToast("暂时无广告请稍后再试");
		ExportJavaFunction.CallBackToJS(JSBridge.class,"onShowVideoAD",jsonObject.toString());
	}

	@Override
	public void onCompleteAward() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code","200");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ExportJavaFunction.CallBackToJS(JSBridge.class,"onShowVideoAD",jsonObject.toString());
	}

}
