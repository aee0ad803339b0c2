package com.oblaza.android.cameras.config;

import com.oblaza.android.cameras.commands.changers.ChangeUri;
import com.oblaza.android.cameras.commands.changers.ChangeUriAustraliaCairns;
import com.oblaza.android.cameras.commands.changers.ChangeUriAustraliaPert;
import com.oblaza.android.cameras.commands.changers.ChangeUriAustriaWien;
import com.oblaza.android.cameras.commands.changers.ChangeUriCdn2StreamTv;
import com.oblaza.android.cameras.commands.changers.ChangeUriChileAirport;
import com.oblaza.android.cameras.commands.changers.ChangeUriCroatiaArz;
import com.oblaza.android.cameras.commands.changers.ChangeUriCroatiaPregrada;
import com.oblaza.android.cameras.commands.changers.ChangeUriCyprusSki;
import com.oblaza.android.cameras.commands.changers.ChangeUriEgyptSharmPro;
import com.oblaza.android.cameras.commands.changers.ChangeUriEstoniaLatviaTeeinfoCameras;
import com.oblaza.android.cameras.commands.changers.ChangeUriEstoniaMntEeCameras;
import com.oblaza.android.cameras.commands.changers.ChangeUriEstoniaRemotePhpCameras;
import com.oblaza.android.cameras.commands.changers.ChangeUriFeratel;
import com.oblaza.android.cameras.commands.changers.ChangeUriFinlandLiikennetilanne;
import com.oblaza.android.cameras.commands.changers.ChangeUriFranceAutoroutes;
import com.oblaza.android.cameras.commands.changers.ChangeUriFranceViewSurf;
import com.oblaza.android.cameras.commands.changers.ChangeUriGeogriaAsiaBakuriani;
import com.oblaza.android.cameras.commands.changers.ChangeUriGeogriaAsiaMeteoGov;
import com.oblaza.android.cameras.commands.changers.ChangeUriGermanyFlughafenSylt;
import com.oblaza.android.cameras.commands.changers.ChangeUriHongKongTraffic;
import com.oblaza.android.cameras.commands.changers.ChangeUriIndiaKerala;
import com.oblaza.android.cameras.commands.changers.ChangeUriIpCamLive;
import com.oblaza.android.cameras.commands.changers.ChangeUriItalyAutostrada;
import com.oblaza.android.cameras.commands.changers.ChangeUriLatviaGaizinsCameras;
import com.oblaza.android.cameras.commands.changers.ChangeUriLebanonSkiLeb;
import com.oblaza.android.cameras.commands.changers.ChangeUriMacedoniaSki;
import com.oblaza.android.cameras.commands.changers.ChangeUriMartiniqueBlogspot;
import com.oblaza.android.cameras.commands.changers.ChangeUriPolandTraxElektronik;
import com.oblaza.android.cameras.commands.changers.ChangeUriReunionViewSurf;
import com.oblaza.android.cameras.commands.changers.ChangeUriRomaniaInbucovina;
import com.oblaza.android.cameras.commands.changers.ChangeUriRomaniaJurnalul;
import com.oblaza.android.cameras.commands.changers.ChangeUriRomaniaMobotix;
import com.oblaza.android.cameras.commands.changers.ChangeUriSerbiaAnRegionZenica;
import com.oblaza.android.cameras.commands.changers.ChangeUriSerbiaBosnaGracanica;
import com.oblaza.android.cameras.commands.changers.ChangeUriSerbiaDivcibare;
import com.oblaza.android.cameras.commands.changers.ChangeUriSeychellesSeychellen;
import com.oblaza.android.cameras.commands.changers.ChangeUriSingaporeTrafficCamerasOM;
import com.oblaza.android.cameras.commands.changers.ChangeUriSwitzerlandFlumserberg;
import com.oblaza.android.cameras.commands.changers.ChangeUriTaiwanTrafficCamerasGov;
import com.oblaza.android.cameras.commands.changers.ChangeUriUkIrelandMotorway;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsAlaskaDotAk;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsAlaskaTrafficDot;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsBrasilSaoPaolo;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsCaliforniaSantaClara;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsColoradoSpringsDot;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsConnecticutCt;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsIndianaCi;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsIndianaNw;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsMassdot;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsMdot;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsMontana;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsNycDot;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsNycMta;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsOklahomaTraffic;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsSigAl;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsSigAlVizzion;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsTenneseTdot;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsTrafficLand;
import com.oblaza.android.cameras.commands.changers.ChangeUriUsWashingtonDcDot;
import com.oblaza.android.cameras.commands.changers.ChangeUriVisionEnvironment;
import com.oblaza.android.cameras.core.ControlGroupCameras;
import com.vs.common.util.BugHandler;

import java.util.List;
import java.util.Map;

public class ControlCamerasConfiguration {

  final BugHandler bugHandler;

  public ControlCamerasConfiguration(BugHandler bugHandler){
    this.bugHandler = bugHandler;
  }

  public static boolean isUsePicassaForPreviewImages(){
    return true;
  }

  public static boolean isUsePicassaForMainImages(){
    return true;
  }

  public static boolean isCancelImagesWhileListFling(){
    return true;
  }

  public static boolean isDisplayServerSnapshotsForCameras(){
    return true;
  }

  /**
   * Fills map with uri keys and their referer, for every market (a key only matches the uris of
   * its own cameras). It appends to the caller's map and never clears it, and a key already
   * present gets its value replaced.
   */
  public void initChangeReferer(String marketResource, Map<String, String> map) {
    // Hamburg cameras
    map.put("http://static.verkehrsinfo.hamburg.de", "http://static.verkehrsinfo.hamburg.de/virh/polizei/");
    map.put("http://www.zzz.at/webcams", "http://zzz.at/webcams/pontstrasse/");
    map.put("http://www.salsa1.de/z/kaktus/", "http://www.salsa1.de/z/kaktus/");
    // Bonn, Deutschland cameras
    map.put("http://www.bonncam.de", "http://www.bonncam.de/");

    // Without a referer the uri is stored with a null value. The key is still present, but
    // get() returns null for it just as it does for an absent key.
    map.put("http://www.flughafen-sylt.de", null);
    map.put("http://www.svz-bw.de", null);
    map.put("https://trafikkort-prod.appspot.com", "https://storage.googleapis.com/trafikkort-data/geojson/webcamera.dk.point.json?expire=");
    // http and https, www2 and www3 are different strings, so each variant needs its own entry to
    // be found.
    map.put("http://www2.hak.hr", "http://www.hak.hr/info/kamere/");
    map.put("http://www3.hak.hr", "http://map.hak.hr/?lang=hr&s=mireo;roadmap;mid;I;6;13;0;;1&z=11&c=45.80446080327891,16.110133230686188&cats=1101&poi=Ca3-buzin");
    map.put("https://www2.hak.hr", "http://www.hak.hr/info/kamere/");
    map.put("https://www3.hak.hr", "http://map.hak.hr/?lang=hr&s=mireo;roadmap;mid;I;6;13;0;;1&z=11&c=45.80446080327891,16.110133230686188&cats=1101&poi=Ca3-buzin");

    map.put("http://www.bethanycam.com/", "http://www.bethanycam.com");
    map.put("http://www.rehobothbeachcam.com", "http://www.rehobothbeachcam.com");
    map.put("http://www.fsu.edu", "http://www.fsu.edu/webcam/westcott/");
    map.put("http://www.oktraffic.org", "http://www.oktraffic.org/cameras/camdetails.php");
    map.put("http://lakemichiganfun.com", "http://lakemichiganfun.com/index.htm");
    map.put("http://trafficcam.honolulu.gov", "http://www1.honolulu.gov/cameras/traffictext.htm");
    map.put("http://trafficcam2.honolulu.gov", "http://www2.honolulu.gov/honolulumyway/?trafficcam");
    map.put("http://pa511cams.ilchost.com/", "http://www.511pa.com/webmapi.aspx?VIEWLEVEL=XD&VIEWLEVEL2=&VIEWTYPE=S2&LAT=&LNG=&ZOOM=&fingerprint=20151021170355");
    map.put("http://www.oceancitycam.com", "http://www.oceancitycam.com");
    map.put("http://www.lafayettela.gov", "http://www.lafayettela.gov");

    map.put("http://www.mobotix.ro", null);
    map.put("http://mobotix.ro", null);

    map.put("http://www.live-events.ro/", null);
    map.put("http://live-events.ro/", null);

    map.put("http://alarms-gds.ro", null);
    map.put("http://www.aficotroceni.ro", null);
    map.put("http://www.trafficguide.ro", null);

    map.put("http://streaming.mobotixtools.com/", null);

    map.put("http://streaming.live-events.ro/", null);

    map.put("http://ristmikud.tallinn.ee", null);
    map.put("http://brasov-live.flashnet.ro", null);
    map.put("http://www.webcamarad.ro/", null);
    map.put("http://sighisoaraonline.com", null);
    map.put("http://brasov-live.flashnet.ro", null);
    map.put("http://www.viewlatvia.com", null);
    map.put("http://www.motorwaycameras.co.uk", null);
    map.put("http://p12.btods.com", "http://www.jalanow.com/");
    map.put("http://data.etatimes.com", "http://www.jalanow.com/");
    map.put("http://vigroot.llm.gov.my", "http://www.jalanow.com/");
    map.put("http://www.breathebonaire.com/", null);


    map.put("http://baudoku.1000eyes.de", null);
    map.put("http://www.grabbersatsunset.com", "http://www.grabbersatsunset.com/cam.cfm");

    map.put("http://webcam3.cwgsy.net", "http://www.nest.gg/webcams/webcam.html");
    map.put("http://homecam1.example/jpg/1/image.jpg?timestamp=", "http://homecam1.example/jpg/1/image.jpg?timestamp=");
    map.put("http://public.highwaystrafficcameras.co.uk", "http://public.highwaystrafficcameras.co.uk/cctvpublicaccess/html/");
    map.put("http://cctv.trafficwatchni.com", "http://trafficwatchni.com/cameras");
    map.put("https://cctv.trafficwatchni.com", "https://trafficwatchni.com/cameras");
    map.put("https://myapi.trafficscotland.org", "https://myapi.trafficscotland.org");
  }

  /**
   * Matches by substring anywhere in the uri, case-sensitive, so a host name found in a path or
   * query also matches. A null uri throws NullPointerException.
   */
  public static boolean useUrlConnectionWithoutProxy(String uri){
    if (uri.contains("kenyawebcam.com")) return true;
    if (uri.contains("cooperisland-bvi.com")) return true;
    if (uri.contains("grabbersatsunset.com")) return true;
    if (uri.contains("seestueble-seewaldsee.at")) return true;
    if (uri.contains("bergbahnen-gargellen.at")) return true;
    if (uri.contains("www.alphotel.at")) return true;
    if (uri.contains("kristbergbahn.at")) return true;
    if (uri.contains("nenzing-gurtis.at")) return true;
    return false;
  }

  /**
   * Substring match on the whole uri, with the same rules as useUrlConnectionWithoutProxy.
   */
  public static boolean useUrlConnection(String uri){
    if(uri.contains("oktraffic.org")) return true;
    return false;
  }

  /**
   * Substring match on the whole uri, with the same rules as useUrlConnectionWithoutProxy.
   */
  public static boolean useCustomLoad(String uri){
    if(uri.contains("txdot.com")) return true;
    return false;
  }

  public static ControlGroupCameras getTestControlGroupCameras(){
    return null;
  }

  /**
   * Appends one instance of every changer, in this order, and never clears list; each changer
   * acts only on the uris of its own cameras.
   */
  public void initChangeUri(String marketResource, List<ChangeUri> list) {
    list.add(new ChangeUriAustraliaPert());
    list.add(new ChangeUriAustraliaCairns());
    list.add(new ChangeUriSwitzerlandFlumserberg());
    list.add(new ChangeUriItalyAutostrada());
    list.add(new ChangeUriFranceAutoroutes());
    list.add(new ChangeUriFranceViewSurf());
    list.add(new ChangeUriCyprusSki());
    list.add(new ChangeUriChileAirport());
    list.add(new ChangeUriUsBrasilSaoPaolo());

    list.add(new ChangeUriUsSigAl());
    list.add(new ChangeUriUsSigAlVizzion());
    list.add(new ChangeUriUsTrafficLand());
    list.add(new ChangeUriUsMdot());
    list.add(new ChangeUriUsMassdot());
    list.add(new ChangeUriUsWashingtonDcDot());
    list.add(new ChangeUriUsCaliforniaSantaClara());
    list.add(new ChangeUriUsTenneseTdot());
    list.add(new ChangeUriUsConnecticutCt());
    list.add(new ChangeUriUsAlaskaTrafficDot());
    list.add(new ChangeUriUsMontana());
    list.add(new ChangeUriUsIndianaNw());
    list.add(new ChangeUriUsIndianaCi());
    list.add(new ChangeUriUsAlaskaDotAk());
    list.add(new ChangeUriUsColoradoSpringsDot());
    list.add(new ChangeUriUsOklahomaTraffic());
    list.add(new ChangeUriUsNycDot());
    list.add(new ChangeUriUsNycMta());

    list.add(new ChangeUriCroatiaArz());
    list.add(new ChangeUriCroatiaPregrada());
    list.add(new ChangeUriIndiaKerala());
    list.add(new ChangeUriGermanyFlughafenSylt());
    list.add(new ChangeUriSerbiaDivcibare());
    list.add(new ChangeUriSerbiaAnRegionZenica());
    list.add(new ChangeUriSerbiaBosnaGracanica());
    list.add(new ChangeUriSingaporeTrafficCamerasOM());
    list.add(new ChangeUriTaiwanTrafficCamerasGov());
    list.add(new ChangeUriEstoniaRemotePhpCameras());
    list.add(new ChangeUriEstoniaMntEeCameras());
    list.add(new ChangeUriEstoniaLatviaTeeinfoCameras());
    list.add(new ChangeUriLatviaGaizinsCameras());
    list.add(new ChangeUriUkIrelandMotorway());
    list.add(new ChangeUriAustriaWien());
    list.add(new ChangeUriFinlandLiikennetilanne());
    list.add(new ChangeUriMartiniqueBlogspot());
    list.add(new ChangeUriLebanonSkiLeb());
    list.add(new ChangeUriSeychellesSeychellen());
    list.add(new ChangeUriMacedoniaSki());
    list.add(new ChangeUriHongKongTraffic());
    list.add(new ChangeUriReunionViewSurf());
    list.add(new ChangeUriGeogriaAsiaMeteoGov());
    list.add(new ChangeUriGeogriaAsiaBakuriani());
    list.add(new ChangeUriEgyptSharmPro());
    list.add(new ChangeUriPolandTraxElektronik());

    list.add(new ChangeUriFeratel());
    list.add(new ChangeUriRomaniaMobotix());
    list.add(new ChangeUriRomaniaJurnalul());
    list.add(new ChangeUriRomaniaInbucovina());
    list.add(new ChangeUriCdn2StreamTv());
    list.add(new ChangeUriVisionEnvironment());
    list.add(new ChangeUriIpCamLive());
  }

}
