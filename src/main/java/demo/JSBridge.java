/*
 * Static methods called from the LayaAir game script. Each one does its UI or ad work on the main
 * thread through m_Handler and reports back with ExportJavaFunction.CallBackToJS, using
 * JSBridge.class plus a method name as the channel. Ad requests go to AdsManager, and
 * rewarded-video results come back on "onShowVideoAD" as JSON code strings. Many methods are empty
 * or return fixed values. Toasts and vibration use mMainActivity, while the policy dialogs and
 * asset reading use MainActivity.activity, so both must be set before those calls.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.jq.gzdzyxwgame.vivo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.maneger.AdsManager;

public class JSBridge {

    /**
     * Must be set before androidToast or DeviceShake run; each of them reads it when it fires.
     */
    public static Activity mMainActivity;
    /**
     * Bound to the main looper, so posted runnables touch views and SDKs on the UI thread whatever
     * thread the script calls from.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());


    public static void hideSplash() {}

    public static void doOrder() {}

    /**
     * Fixed answer: language type 0. hasMore below likewise always returns 1.
     */
    public static int getLanguageType(){
        return 0;
    }
    public static int hasMore(){
        return 1;
    }
    public static void moreGame(){

    }

    public static void loading(double kd){

    }


    public static void setTips(JSONArray jsonText) {

    }

    //设置字体颜色
    public static void setFontColor(String txtColor) {

    }

    //显示文本提示内容
    public static void showTextInfo(boolean txtColor) {

    }

    public static void bgColor(String btColor){}
    static long ssstatime;

    //-------支付是否成功--------------------------
    public static void payForBuy(final double order,final double num,final String uid){
    	System.out.println(order);
    	System.out.println(num);
    	System.out.println(uid);
    	
    	m_Handler.post(new Runnable(){
            @Override
            public void run(){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("code","200");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ExportJavaFunction.CallBackToJS(JSBridge.class,"onShowVideoAD",jsonObject.toString());
           }
       });
    	
    }

    /**
     * Has an empty body, so every ShowToast call in this class has no visible effect.
     */
    public static  void ShowToast(String text,int type){

    }

    /**
     * Posted to the main thread so it can be called from any thread. The toast shows msg for the
     * long duration over mMainActivity.
     */
    public static void androidToast(final String msg){
        m_Handler.post(new Runnable(){
            @Override
            public void run(){
                Toast.makeText(mMainActivity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The answer goes back asynchronously on the "getGGType" channel instead of as a return value.
     * gType is fixed at 1, giving {"gType":1}.
     */
    public static void getGGType(){
        m_Handler.post(new Runnable(){
            @Override
            public void run(){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("gType",1);
                    System.out.print("gType:  "+1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(JSBridge.class,"getGGType",jsonObject.toString());
                ShowToast("GGType = "+1,1);
                System.out.println("拉亚 获得广告参数："+1);
            }
        });
    }

    public static void nativeCping(double num1,double num2,double num3){
        // Only num1 and num2 are logged, and the posted runnable does nothing. hideNativeCping,
        // hideBanner and shilitishi follow the same pattern.
        System.out.println("nativeCping:"+num1+","+num2);
        m_Handler.post(new Runnable(){
            @Override
            public void run(){

            }
        });
    }

    public static void hideNativeCping(){
        System.out.println("hideNativeCping:");
        m_Handler.post(new Runnable(){
            @Override
            public void run(){

            }
        });
    }
    public static void hideBanner(){
        System.out.println("hideBanner:");
        m_Handler.post(new Runnable(){
            @Override
            public void run(){
            }
        });
    }

    public static void shilitishi(double order,final  String uid){
        System.out.println("shilitishi:");
        m_Handler.post(new Runnable(){
            @Override
            public void run(){
            }
        });
    }

    public static void onShowInsertAD(){
        m_Handler.post(new Runnable(){
            @Override
            public void run(){
                ShowToast(" 显示 插屏 广告",1);
                // Opens the interstitial through AdsManager on the main thread. Nothing is sent
                // back to the script here.
                AdsManager.oppenADS_PLAQUE();
            }
        });
    }

    public static void onShowVideoAD(){
        Log.e("onShowVideoAD","2023-----");
        m_Handler.post(new Runnable(){
            @Override
            public void run(){
                // Only starts the video. The result reaches the script later on "onShowVideoAD",
                // for example code 200 or 201 from VideoAdListener.
                AdsManager.oppenADS_VIDEO();
            }
        });
    }

    public static void onShowBannerAD(){
        m_Handler.post(new Runnable(){
            @Override
            public void run(){
                ShowToast(" 显示 Banner 广告",1);
                AdsManager.oppenBanner();
            }
        });
    }
    public static void DeviceShake() {
        // Runs on a fresh thread. The pattern {0, 30} means no delay, then 30 ms of vibration, and
        // the repeat index -1 plays it once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Vibrator vibrator = (Vibrator) mMainActivity.getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(new long[]{0, 30}, -1);
            }
        }).start();
    }

    public static void yszc(){
         m_Handler.post(new Runnable(){
             @Override
             public void run(){
            	 // Posted so the dialog is inflated and shown on the main thread.
            	 showyszc();
             }
         });
    }
    public static void showyszc(){
        // If the asset cannot be opened, contents is null and the dialog shows empty text.
        String contents = initAssets("yszc.txt");
        View view = LayoutInflater.from(MainActivity.activity).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("隐私政策");
        ((TextView) view.findViewById(R.id.tv_content)).setText(contents);
        // show() makes the dialog visible first. The window is then resized to a fixed 800x800
        // pixels, and its background is made transparent so only the layout's own background
        // shows.
        Dialog dialog=new AlertDialog.Builder(MainActivity.activity).setView(view).show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
			params.width=800;
			params.height=800;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
   }
    /**
     * Unlike showyszc this is an instance method, so it needs a JSBridge object. It builds the
     * same dialog from "yhsyxy.txt" with a different title.
     */
    public void showyhxy(){
    	String contents = initAssets("yhsyxy.txt");
    	View view = LayoutInflater.from(MainActivity.activity).inflate(R.layout.dialog_xieyi_yinsi_style, null);
    	((TextView) view.findViewById(R.id.tv_title)).setText("用户服务协议");
    	((TextView) view.findViewById(R.id.tv_content)).setText(contents);
    	Dialog dialog=new AlertDialog.Builder(MainActivity.activity).setView(view).show();
    	WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width=800;
		params.height=800;
    	dialog.getWindow().setAttributes(params);
    	dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    /**
     * Returns the asset's whole text, or null when opening fails. The stream is closed only on the
     * success path.
     */
    public static String initAssets(String fileName) {
    	String s=null;
		try {
		    InputStream is = MainActivity.activity.getAssets().open(fileName);
		    s=getString(is);
		    is.close();
		    
		} catch (IOException e) {
		    e.printStackTrace();
		}
		return s;
   }
    /**
     * Decodes as UTF-8 and rebuilds the text line by line, so every line, including the last, ends
     * in "\n". For example, "a\r\nb" becomes "a\nb\n", and an empty stream gives "".
     */
    public static String getString(InputStream inputStream) {
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
