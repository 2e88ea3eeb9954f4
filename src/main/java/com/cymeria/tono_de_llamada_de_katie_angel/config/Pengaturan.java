package com.cymeria.tono_de_llamada_de_katie_angel.config;

/**
 * Ad and link settings read across the app. Fields that are not final can be changed while the app
 * runs.
 */
public class Pengaturan {
    public static final String DATA_IKLAN = "1";
    public static final String URL_DATA = "https://ads-config.example/anu/iklan.json";
    public static String STARAPPID = "";
    public static String STATUS = "0" ;
    /**
     * Any value outside 1 to 5 makes the adapter show no interstitial and leaves counter
     * unchanged.
     */
    public static String PENGATURAN_IKLAN = "1";
    //pilihan PENGATURAN_IKLAN :
    //1 = Admob
    //2 = Audience Network
    //3 = StartApp
    //4 = Mopub
    //5 = Unity Ads
    //Untuk Pengaturan Admob (Open Ads, Banner Ads & Interstitial Ads)
    public static int INTERVAL = 2; //atur interval untuk menampilkan iklan InterstitialAds
    public static String OPEN_ADS = ""; //Untuk AdOpen ADS isikan codenya disini
    public static String BANNER_MOPUB = "";
    public static String INTERTITIAL_ADMOB = ""; //Untuk AdMob Interstitial ADS
    //Untuk Pengaturan Audince Network (Untuk Banner ADS & Interstitial Ads)
    public static String FAN_BANNER_NATIVE = "";
    public static String FAN_INTER = "";
    public static boolean TEST_MODE_FAN = false;//pilih false untuk release

    //Untuk Pengaturan UnityAds
    public static String unityGameID = "";//untuk Unity Ads Game ID
    public static boolean TESTMODE_UNITY_ADS = false;//pilih false untuk release
    public static String Unity_BANNER = "";
    public static String Unity_INTER = "";

    // Pengaturan Mopub
    public static String INTER_MOPUB = "";
    public static String NATIVE_ADMOB ="";

    //UNTUK PENGATURAN IKLAN (JANGAN DIUBAH YA)
    public static int counter = 0; //Pengatur Iklannya
    public static String MOREAPP = "https://play.google.com/store/apps/developer?id=sample_studio";//More App
    /**
     * Ends with "id=" so a package name can be appended.
     */
    public static String LINK = "https://play.google.com/store/apps/details?id=";//Link Googleplay
}
