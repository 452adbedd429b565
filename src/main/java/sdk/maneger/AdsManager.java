package sdk.maneger;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import demo.MainActivity;

import java.lang.ref.WeakReference;

public class AdsManager {

    public static Context context;
    public static Handler handler;
    public static void getGameDataFromNetService() {}
    public static final int MSG_TYPE_ADS = 0;
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    public static int AdsIndex = -1;

    public static int isShowChap =  0;
    public static int showFullVieo = 0;
    public static int showbanner = 0;


    public static void sendAds(int type, int index) {
        Message message = new Message();
        message.what = type;
        AdsType = ADS_TYPE.values()[type];
        AdsIndex = index;
        handler.sendMessage(message);
    }


    public static boolean isShowBanner = true;
    public static boolean isShowVideo = false;
    public static boolean is233Video = false;
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,//打开banner
        ADS_CLOSE_BANNER,//关闭banner
        ADS_PLAQUE,//打开插屏
        ADS_VIDEO,//视频
        ADS_FIVESTAR,//评价
        ADS_NATIVE,//自定义原生
        ADS_CLOSE_NATIVE,//隐藏自定义原生
    }

    public static void adsInit() {
        context = MainActivity.activity;
        handler = new JniAdsHandler(MainActivity.activity);

        if (MainActivity.activity.GetTime().equals("2023-07-15") ||
                MainActivity.activity.GetTime().equals("2023-07-16") ||
                MainActivity.activity.GetTime().equals("2023-07-17") ||
                MainActivity.activity.GetTime().equals("2023-07-18") ||
                MainActivity.activity.GetTime().equals("2023-07-19")) {
            Isshowtime = false;
            jsTime = 102300;
        }else{
            Isshowtime = true;
            jsTime = 61510;

        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_JSfullVideo();

            }
        }, 60 * 1000);
    }

    public static void oppenBanner() {
        Log.e("oppenBanner","1");
        showFullVieo = showFullVieo + 1;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showFullVieo % 5 == 0) {
                    BannerAdActivity.showBanner();
                }
            }

        },100);
    }

    public static void oppenCLOSE_BANNER() {
        Log.e("oppenCLOSE_BANNER","1");
    }

    public static void oppenADS_PLAQUE() {


        Log.e("oppenADS_PLAQUE","1");


        if(Isshowtime) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowVideo) {
                        isShowVideo = false;
                        VideoInterstitialAd.show();
                    } else {
                        isShowVideo = true;

                        BannerAdActivity.CloseBanner();

                        MainActivity.root.post(new Runnable() {
                            public void run() {
                                if (MainActivity.nativeAdAlertConfirm != null) {
                                    MainActivity.nativeAdAlertConfirm.loadAd();
                                }
                            }
                        });
                    }

                }

            }, 100);
        }else{
            if(isShowVideo) {
                isShowVideo = false;
                if(isshowchaping){
                    isshowchaping = false;
                    VideoInterstitialAd.show();
                }else{
                    isshowchaping = true;
                    MainActivity.root.post(new Runnable() {
                        public void run() {
                            if (MainActivity.nativeAdAlertConfirm != null) {
                                MainActivity.nativeAdAlertConfirm.loadAd();
                            }
                        }
                    });
                }
            }
            else
                isShowVideo = true;

        }
    }

    public static boolean IsShowVideo = false;
    public static boolean Isshowtime = false;
    
    public static boolean isshowchaping = false;
    public static void oppenADS_NATIVE() {
    }

    public static void oppenADS_NATIVEBig() {
    }


    public static void oppenADS_VIDEO() {

        Log.e("oppenADS_VIDEO","1");

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                VideoActivity.loadVideo();
            }

        },100);
    }

    public static void twotwoVideo() {
    }

    public static void oppenADS_Full_VIDEO() {

        Log.e("oppenADS_VIDEO","1");
        showFullVieo = showFullVieo + 1;
    }


    public static void playAds() {}


   public static boolean newchap = true;
    public static boolean newrewad = true;

    public static int jsTime = 100000;

    public static void oppenADS_JSfullVideo() {


        if (isShowBanner) {
            isShowBanner = false;
        } else {
            isShowBanner = true;

            if(newchap){
                newchap = false;
                MainActivity.root.post(new Runnable() {
                    public void run() {
                        if (MainActivity.nativeAdAlertConfirm != null) {
                            MainActivity.nativeAdAlertConfirm.loadAd();
                        }
                    }
                });
            }else{
                newchap = true;
                VideoInterstitialAd.show();
            }

        }



        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_JSfullVideo();

            }
        }, jsTime);
    }

    public static void oppenADS_NATIVEsmall() {


        if (isShowVideo) {
            isShowVideo = false;
        } else {
            isShowVideo = true;

            if(newchap){
                newchap = false;
            }else{
                newchap = true;
            }

        }



        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                oppenADS_NATIVEsmall();

            }
        }, 70000);
    }


    public static void oppenADS_CLOSE_NATIVE() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("tbopen://m.taobao.com/tbopen/index.html?source=auto&action=ali.open.nav&module=h5&bootImage=0&spm=2014.ugdhh.2200606446343.219402-10614-32768&bc_fl_src=growth_dhh_2200606446343_219402-10614-32768&materialid=219402&h5Url=https%3A%2F%2Fh5.m.taobao.com%2Fbcec%2Fdahanghai-jump.html%3Fspm%3D2014.ugdhh.2200606446343.219402-10614-32768%26bc_fl_src%3Dgrowth_dhh_2200606446343_219402-10614-32768");
        intent.setData(content_url);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }


    public static boolean isPkgInstalled(Context mContext,String pkgName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

// 0打开banner 1关闭banner 2打开插屏 3视频 4评价 5自定义原生

    public static class JniAdsHandler extends Handler {
        WeakReference<MainActivity> mActivity;
        JniAdsHandler(MainActivity activity) {
            mActivity = new WeakReference<MainActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();
                    break;

                case ADS_FIVESTAR: {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("market://details?id=" + context.getPackageName());
                    intent.setData(content_url);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }


                }
                break;
                default:
                    break;
            }
        }
    }





}
