/*
 * Builds the per-market setup for camera image loading: a map from image URI to referer, a list of
 * ChangeUri instances, and a few static switches for how images are fetched. Each entry is tagged
 * with one or more EnumForeignCameras values. An entry is kept only when equalsPackage matches
 * that value's package name, or WORLDWIDE's package name, against the given marketResource. So a
 * worldwide build takes every entry, and a regional build takes the entries tagged for it. Both
 * init methods fill collections the caller owns and clear nothing first. ChangeUri classes are
 * created by reflection, and failures are reported to the BugHandler instead of being thrown.
 */
package com.oblaza.android.cameras.config;

import com.oblaza.android.cameras.commands.changers.ChangeUri;
import com.oblaza.android.cameras.commands.changers.ChangeUriAustraliaCairns;
import com.oblaza.android.cameras.commands.changers.ChangeUriAustraliaPert;
import com.oblaza.android.cameras.commands.changers.ChangeUriAustriaWien;
import com.oblaza.android.cameras.commands.changers.ChangeUriBahamasGrabberSatSunset;
import com.oblaza.android.cameras.commands.changers.ChangeUriCdn2StreamTv;
import com.oblaza.android.cameras.commands.changers.ChangeUriChileAirport;
import com.oblaza.android.cameras.commands.changers.ChangeUriCroatiaArz;
import com.oblaza.android.cameras.commands.changers.ChangeUriCroatiaPregrada;
import com.oblaza.android.cameras.commands.changers.ChangeUriCyprusSki;
import com.oblaza.android.cameras.commands.changers.ChangeUriEarthTvVideo;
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
import com.oblaza.android.cameras.commands.changers.ChangeUriGibraltarWebcam;
import com.oblaza.android.cameras.commands.changers.ChangeUriHongKongTraffic;
import com.oblaza.android.cameras.commands.changers.ChangeUriIVideo;
import com.oblaza.android.cameras.commands.changers.ChangeUriIndiaKerala;
import com.oblaza.android.cameras.commands.changers.ChangeUriIpCamLive;
import com.oblaza.android.cameras.commands.changers.ChangeUriItalyAutostrada;
import com.oblaza.android.cameras.commands.changers.ChangeUriLatviaGaizinsCameras;
import com.oblaza.android.cameras.commands.changers.ChangeUriLatviaKakiskalnsCameras;
import com.oblaza.android.cameras.commands.changers.ChangeUriLatviaRamkalniCameras;
import com.oblaza.android.cameras.commands.changers.ChangeUriLebanonSkiLeb;
import com.oblaza.android.cameras.commands.changers.ChangeUriLithuaniaMjpegCameras;
import com.oblaza.android.cameras.commands.changers.ChangeUriMacedoniaSki;
import com.oblaza.android.cameras.commands.changers.ChangeUriMartiniqueBlogspot;
import com.oblaza.android.cameras.commands.changers.ChangeUriPolandTraxElektronik;
import com.oblaza.android.cameras.commands.changers.ChangeUriReunionViewSurf;
import com.oblaza.android.cameras.commands.changers.ChangeUriRomaniaInbucovina;
import com.oblaza.android.cameras.commands.changers.ChangeUriRomaniaJurnalul;
import com.oblaza.android.cameras.commands.changers.ChangeUriRomaniaMobotix;
import com.oblaza.android.cameras.commands.changers.ChangeUriSerbiaAnRegionZenica;
import com.oblaza.android.cameras.commands.changers.ChangeUriSerbiaBPalanka;
import com.oblaza.android.cameras.commands.changers.ChangeUriSerbiaBosnaGracanica;
import com.oblaza.android.cameras.commands.changers.ChangeUriSerbiaDivcibare;
import com.oblaza.android.cameras.commands.changers.ChangeUriSeychellesSeychellen;
import com.oblaza.android.cameras.commands.changers.ChangeUriSingaporeTrafficCamerasOM;
import com.oblaza.android.cameras.commands.changers.ChangeUriSwitzerlandFlumserberg;
import com.oblaza.android.cameras.commands.changers.ChangeUriTaiwanTrafficCamerasGov;
import com.oblaza.android.cameras.commands.changers.ChangeUriUkIrelandMotorway;
import com.oblaza.android.cameras.commands.changers.ChangeUriUruguayVera;
import com.oblaza.android.cameras.commands.changers.ChangeUriUs511Ny;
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
import com.oblaza.android.cameras.commands.changers.ChangeUriVietnamAxonactive;
import com.oblaza.android.cameras.commands.changers.ChangeUriVisionEnvironment;
import com.oblaza.android.cameras.core.ControlGroupCameras;
import com.vs.android.config.EnumForeignCameras;
import com.vs.common.util.BugHandler;

import java.util.List;
import java.util.Map;

import static com.vs.android.config.EnumForeignCameras.*;

public class ControlCamerasConfiguration {

  /**
   * Only the list-building path uses this, and only to report a ChangeUri class that reflection
   * could not instantiate.
   */
  final BugHandler bugHandler;

  /**
   * The handler is only dereferenced when instantiation fails, so a null handler causes trouble
   * only in that case.
   */
  public ControlCamerasConfiguration(BugHandler bugHandler){
    this.bugHandler = bugHandler;
  }

  /**
   * Constant switch: any caller that branches on it always takes the enabled path. The three
   * switches below work the same way.
   */
  public static boolean isUsePicassaForPreviewImages(){
    return true;
  }

  public static boolean isUsePicassaForMainImages(){
    return true;
  }

  public static boolean isCancelImagesWhileListFling(){
    return true;
  }

  /**
   * Also constant true, so any branch that depends on showing server snapshots for cameras is
   * always taken.
   */
  public static boolean isDisplayServerSnapshotsForCameras(){
    return true;
  }

  public void initChangeReferer(String marketResource, Map<String, String> map) {
    // Hamburg cameras
    add(map, marketResource, DEUTSCHLAND, "http://static.verkehrsinfo.hamburg.de", "http://static.verkehrsinfo.hamburg.de/virh/polizei/");
    // The key and the referer differ in their www prefix and path. Keys are stored exactly as
    // written.
    add(map, marketResource, DEUTSCHLAND, "http://www.zzz.at/webcams", "http://zzz.at/webcams/pontstrasse/");
    add(map, marketResource, DEUTSCHLAND, "http://www.salsa1.de/z/kaktus/", "http://www.salsa1.de/z/kaktus/");
    // Bonn, Deutschland cameras
    add(map, marketResource, DEUTSCHLAND, "http://www.bonncam.de", "http://www.bonncam.de/");

    // Stores a null referer. map.get then returns null both for this key and for a key that is
    // absent; only containsKey tells them apart.
    add(map, marketResource, DEUTSCHLAND, "http://www.flughafen-sylt.de");
    add(map, marketResource, DEUTSCHLAND, "http://www.svz-bw.de");
    add(map, marketResource, DENMARK, "https://trafikkort-prod.appspot.com", "https://storage.googleapis.com/trafikkort-data/geojson/webcamera.dk.point.json?expire=");
    // Three-camera form: the same key/referer pair is put once per matching tag. Because the
    // values are equal, the map ends with a single entry, whether a CROATIA, SERBIA or
    // SERBIA_VIPUTNIK resource or a worldwide one is used.
    add(map, marketResource, CROATIA, SERBIA, SERBIA_VIPUTNIK, "http://www2.hak.hr", "http://www.hak.hr/info/kamere/");
    add(map, marketResource, CROATIA, SERBIA, SERBIA_VIPUTNIK, "http://www3.hak.hr", "http://map.hak.hr/?lang=hr&s=mireo;roadmap;mid;I;6;13;0;;1&z=11&c=45.80446080327891,16.110133230686188&cats=1101&poi=Ca3-buzin");
    // The https variants are separate keys from the http ones above because keys compare as whole
    // strings. They share the same referers.
    add(map, marketResource, CROATIA, SERBIA, SERBIA_VIPUTNIK, "https://www2.hak.hr", "http://www.hak.hr/info/kamere/");
    add(map, marketResource, CROATIA, SERBIA, SERBIA_VIPUTNIK, "https://www3.hak.hr", "http://map.hak.hr/?lang=hr&s=mireo;roadmap;mid;I;6;13;0;;1&z=11&c=45.80446080327891,16.110133230686188&cats=1101&poi=Ca3-buzin");

    add(map, marketResource, US, "http://www.bethanycam.com/", "http://www.bethanycam.com");
    add(map, marketResource, US, "http://www.rehobothbeachcam.com", "http://www.rehobothbeachcam.com");
    // Two-camera form: the entry is kept for a resource matching US or FLORIDA. Either match
    // writes the same pair.
    add(map, marketResource, US, FLORIDA, "http://www.fsu.edu", "http://www.fsu.edu/webcam/westcott/");
    add(map, marketResource, US, "http://www.oktraffic.org", "http://www.oktraffic.org/cameras/camdetails.php");
    add(map, marketResource, US, ILLINOIS, "http://lakemichiganfun.com", "http://lakemichiganfun.com/index.htm");
    add(map, marketResource, US, HAWAII, "http://trafficcam.honolulu.gov", "http://www1.honolulu.gov/cameras/traffictext.htm");
    add(map, marketResource, US, HAWAII, "http://trafficcam2.honolulu.gov", "http://www2.honolulu.gov/honolulumyway/?trafficcam");
    add(map, marketResource, US, PENNSYLVANIA, "http://pa511cams.ilchost.com/", "http://www.511pa.com/webmapi.aspx?VIEWLEVEL=XD&VIEWLEVEL2=&VIEWTYPE=S2&LAT=&LNG=&ZOOM=&fingerprint=20151021170355");
    add(map, marketResource, US, MARYLAND, "http://www.oceancitycam.com", "http://www.oceancitycam.com");
    add(map, marketResource, US, "http://www.lafayettela.gov", "http://www.lafayettela.gov");

    // addAll tries the URI under every enum value with a null referer. So the entry exists
    // whenever any value's package, or WORLDWIDE's, matches the resource. The www and bare-host
    // spellings need their own calls.
    addAll(map, marketResource, "http://www.mobotix.ro");
    addAll(map, marketResource, "http://mobotix.ro");

    addAll(map, marketResource, "http://www.live-events.ro/");
    addAll(map, marketResource, "http://live-events.ro/");

    addAll(map, marketResource, "http://alarms-gds.ro");
    addAll(map, marketResource, "http://www.aficotroceni.ro");
    addAll(map, marketResource, "http://www.trafficguide.ro");

    addAll(map, marketResource, "http://streaming.mobotixtools.com/");

    addAll(map, marketResource, "http://streaming.live-events.ro/");

    add(map, marketResource, ESTONIA, "http://ristmikud.tallinn.ee");
    add(map, marketResource, ROMANIA, "http://brasov-live.flashnet.ro");
    add(map, marketResource, ROMANIA, "http://www.webcamarad.ro/");
    add(map, marketResource, ROMANIA, "http://sighisoaraonline.com");
    // Same key and null value as the earlier flashnet line, so this put leaves the map unchanged.
    add(map, marketResource, ROMANIA, "http://brasov-live.flashnet.ro");
    add(map, marketResource, LATVIA, "http://www.viewlatvia.com");
    add(map, marketResource, IRELAND, "http://www.motorwaycameras.co.uk");
    // Three different image hosts share one referer page. Each is its own key.
    add(map, marketResource, MALAYSIA, "http://p12.btods.com", "http://www.jalanow.com/");
    add(map, marketResource, MALAYSIA, "http://data.etatimes.com", "http://www.jalanow.com/");
    add(map, marketResource, MALAYSIA, "http://vigroot.llm.gov.my", "http://www.jalanow.com/");
    add(map, marketResource, CARIBBEANNETHERLANDS, "http://www.breathebonaire.com/");


    add(map, marketResource, DEUTSCHLAND, "http://baudoku.1000eyes.de");
    // Grabbersatsunset also gets a URI changer for BAHAMAS in initChangeUri, and it bypasses the
    // proxy in useUrlConnectionWithoutProxy.
    add(map, marketResource, BAHAMAS, "http://www.grabbersatsunset.com", "http://www.grabbersatsunset.com/cam.cfm");

    add(map, marketResource, GUERNSEY, "http://webcam3.cwgsy.net", "http://www.nest.gg/webcams/webcam.html");
    // Here the key and the referer are the identical string, query prefix included.
    add(map, marketResource, IRELAND, "http://homecam1.example/jpg/1/image.jpg?timestamp=", "http://homecam1.example/jpg/1/image.jpg?timestamp=");
    add(map, marketResource, UNITEDKINGDOM, "http://public.highwaystrafficcameras.co.uk", "http://public.highwaystrafficcameras.co.uk/cctvpublicaccess/html/");
    add(map, marketResource, UNITEDKINGDOM, "http://cctv.trafficwatchni.com", "http://trafficwatchni.com/cameras");
    // The https form of the previous host is its own key, with an https referer.
    add(map, marketResource, UNITEDKINGDOM, "https://cctv.trafficwatchni.com", "https://trafficwatchni.com/cameras");
    add(map, marketResource, UNITEDKINGDOM, "https://myapi.trafficscotland.org", "https://myapi.trafficscotland.org");
  }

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

  public static boolean useUrlConnection(String uri){
    if(uri.contains("oktraffic.org")) return true;
    return false;
  }

  /**
   * True only for URIs containing "txdot.com" anywhere. The check is case-sensitive, and a null
   * uri throws.
   */
  public static boolean useCustomLoad(String uri){
    if(uri.contains("txdot.com")) return true;
    return false;
  }

  /**
   * Always returns null, so callers must handle a null group.
   */
  public static ControlGroupCameras getTestControlGroupCameras(){
    return null;
  }

  /**
   * Appends a fresh ChangeUri instance for each call whose tag matches the resource. List order
   * follows call order. Nothing removes duplicates, so a class reached through several matching
   * tags appears several times, each a separate instance.
   */
  public void initChangeUri(String marketResource, List<ChangeUri> list) {

    add(list, marketResource, AUSTRALIA, ChangeUriAustraliaPert.class);
    add(list, marketResource, AUSTRALIA, ChangeUriAustraliaCairns.class);
    add(list, marketResource, BAHAMAS, ChangeUriBahamasGrabberSatSunset.class);
    add(list, marketResource, SWITZERLAND, ChangeUriSwitzerlandFlumserberg.class);
    add(list, marketResource, ITALY, ChangeUriItalyAutostrada.class);
    add(list, marketResource, FRANCE, ChangeUriFranceAutoroutes.class);
    add(list, marketResource, FRANCE, ChangeUriFranceViewSurf.class);
    add(list, marketResource, CYPRUS, ChangeUriCyprusSki.class);
    add(list, marketResource, CHILE, ChangeUriChileAirport.class);
    add(list, marketResource, BRAZIL, ChangeUriUsBrasilSaoPaolo.class);

    // Varargs form with the class first: each listed value is checked on its own. WASHINGTONDC and
    // MINNESOTA appear twice, so each matching occurrence adds another instance. With a worldwide
    // resource every entry matches, giving one instance per listed entry. The next two calls use
    // the same value list.
    add(list, marketResource, ChangeUriUsSigAl.class,
        US, SOUTHCAROLINA, ALASKA, ARIZONA, CALIFORNIA, COLORADO, CONNETICUT,
        WASHINGTONDC, FLORIDA, GEORGIA, HAWAII, ILLINOIS, INDIANA, KENTUCKY, MARYLAND,
        MASSACHUSETTS, MICHIGAN, MISSOURI, MINNESOTA,
        MONTANA, NEVADA, NORTHCAROLINA, NORTHDAKOTA, OHIO, OREGON, PENNSYLVANIA,
        SOUTHDAKOTA, TENNESSEE, TEXAS, UTAH, WASHINGTON, WASHINGTONDC, WISCONSIN, WYOMING, MINNESOTA, NYC);
    add(list, marketResource, ChangeUriUsSigAlVizzion.class,
        US, SOUTHCAROLINA, ALASKA, ARIZONA, CALIFORNIA, COLORADO, CONNETICUT,
        WASHINGTONDC, FLORIDA, GEORGIA, HAWAII, ILLINOIS, INDIANA, KENTUCKY, MARYLAND,
        MASSACHUSETTS, MICHIGAN, MISSOURI, MINNESOTA, MONTANA, NEVADA, NORTHCAROLINA,
        NORTHDAKOTA, OHIO, OREGON, PENNSYLVANIA, SOUTHDAKOTA, TENNESSEE, TEXAS, UTAH,
        WASHINGTON, WASHINGTONDC, WISCONSIN, WYOMING, MINNESOTA, NYC);
    add(list, marketResource, ChangeUriUsTrafficLand.class,
        US, SOUTHCAROLINA, ALASKA, ARIZONA, CALIFORNIA, COLORADO, CONNETICUT,
        WASHINGTONDC, FLORIDA, GEORGIA, HAWAII, ILLINOIS, INDIANA, KENTUCKY, MARYLAND,
        MASSACHUSETTS, MICHIGAN, MISSOURI, MINNESOTA, MONTANA, NEVADA, NORTHCAROLINA,
        NORTHDAKOTA, OHIO, OREGON, PENNSYLVANIA, SOUTHDAKOTA, TENNESSEE, TEXAS, UTAH,
        WASHINGTON, WASHINGTONDC, WISCONSIN, WYOMING, MINNESOTA, NYC);
    // From here on the single-state lines use the two-camera form. A US resource and, for example,
    // a MICHIGAN resource each add ChangeUriUsMdot once.
    add(list, marketResource, US, MICHIGAN, ChangeUriUsMdot.class);
    add(list, marketResource, US, MASSACHUSETTS, ChangeUriUsMassdot.class);
    add(list, marketResource, US, WASHINGTONDC, ChangeUriUsWashingtonDcDot.class);
    add(list, marketResource, US, CALIFORNIA, ChangeUriUsCaliforniaSantaClara.class);
    add(list, marketResource, US, TENNESSEE, ChangeUriUsTenneseTdot.class);
    // The Connecticut changer is also tagged NYC, so a New York resource receives it as well.
    add(list, marketResource, US, CONNETICUT, NYC, ChangeUriUsConnecticutCt.class);
    add(list, marketResource, US, ALASKA, ChangeUriUsAlaskaTrafficDot.class);
    add(list, marketResource, US, MONTANA, ChangeUriUsMontana.class);
    add(list, marketResource, US, INDIANA, ChangeUriUsIndianaNw.class);
    add(list, marketResource, US, INDIANA, ChangeUriUsIndianaCi.class);
    add(list, marketResource, US, ALASKA, ChangeUriUsAlaskaDotAk.class);
    add(list, marketResource, US, COLORADO, ChangeUriUsColoradoSpringsDot.class);
    add(list, marketResource, US, OKLAHOMA, ChangeUriUsOklahomaTraffic.class);
    add(list, marketResource, US, NYC, ChangeUriUsNycDot.class);
    add(list, marketResource, US, NYC, ChangeUriUs511Ny.class);
    add(list, marketResource, US, NYC, ChangeUriUsNycMta.class);

    // Three-camera form: one instance per matching tag. A worldwide resource matches all three and
    // gets three instances.
    add(list, marketResource, CROATIA, SERBIA, SERBIA_VIPUTNIK, ChangeUriCroatiaArz.class);
    add(list, marketResource, CROATIA, SERBIA, SERBIA_VIPUTNIK, ChangeUriCroatiaPregrada.class);
    add(list, marketResource, INDIA, ChangeUriIndiaKerala.class);
    add(list, marketResource, DEUTSCHLAND, ChangeUriGermanyFlughafenSylt.class);
    add(list, marketResource, SERBIA, SERBIA_VIPUTNIK, ChangeUriSerbiaBPalanka.class);
    add(list, marketResource, SERBIA, SERBIA_VIPUTNIK, ChangeUriSerbiaDivcibare.class);
    add(list, marketResource, BOSNA, SERBIA, SERBIA_VIPUTNIK, ChangeUriSerbiaAnRegionZenica.class);
    add(list, marketResource, BOSNA, SERBIA, SERBIA_VIPUTNIK, ChangeUriSerbiaBosnaGracanica.class);
    add(list, marketResource, SINGAPORE, ChangeUriSingaporeTrafficCamerasOM.class);
    add(list, marketResource, TAIWAN, ChangeUriTaiwanTrafficCamerasGov.class);
    add(list, marketResource, ESTONIA, ChangeUriEstoniaRemotePhpCameras.class);
    add(list, marketResource, ESTONIA, ChangeUriEstoniaMntEeCameras.class);
    // This class is added under ESTONIA here and again under LATVIA below. A resource matching
    // both, or a worldwide one, gets two instances.
    add(list, marketResource, ESTONIA, ChangeUriEstoniaLatviaTeeinfoCameras.class);
    add(list, marketResource, LATVIA, ChangeUriLatviaKakiskalnsCameras.class);
    add(list, marketResource, LATVIA, ChangeUriLatviaGaizinsCameras.class);
    add(list, marketResource, LATVIA, ChangeUriLatviaRamkalniCameras.class);
    add(list, marketResource, LATVIA, ChangeUriEstoniaLatviaTeeinfoCameras.class);
    add(list, marketResource, LITHUANIA, ChangeUriLithuaniaMjpegCameras.class);
    add(list, marketResource, IRELAND, UNITEDKINGDOM, ChangeUriUkIrelandMotorway.class);
    add(list, marketResource, AUSTRIA, ChangeUriAustriaWien.class);
    add(list, marketResource, FINLAND, ChangeUriFinlandLiikennetilanne.class);
    add(list, marketResource, MARTINIQUE, ChangeUriMartiniqueBlogspot.class);
    add(list, marketResource, LEBANON, ChangeUriLebanonSkiLeb.class);
    add(list, marketResource, GIBRALTAR, ChangeUriGibraltarWebcam.class);
    add(list, marketResource, SEYCHELLES, ChangeUriSeychellesSeychellen.class);
    add(list, marketResource, VIETNAM, ChangeUriVietnamAxonactive.class);
    add(list, marketResource, MACEDONIA, ChangeUriMacedoniaSki.class);
    add(list, marketResource, HONGKONG, ChangeUriHongKongTraffic.class);
    add(list, marketResource, RÉUNION, ChangeUriReunionViewSurf.class);
    add(list, marketResource, GEORGIA_ASIA, ChangeUriGeogriaAsiaMeteoGov.class);
    add(list, marketResource, GEORGIA_ASIA, ChangeUriGeogriaAsiaBakuriani.class);
    add(list, marketResource, URUGUAY, ChangeUriUruguayVera.class);
    add(list, marketResource, EGYPT, ChangeUriEgyptSharmPro.class);
    add(list, marketResource, POLAND, ChangeUriPolandTraxElektronik.class);

    // addAll creates one instance per matching enum value. Under a worldwide resource every value
    // matches, so the list gets one instance per enum value.
    addAll(marketResource, list, ChangeUriFeratel.class);
    addAll(marketResource, list, ChangeUriRomaniaMobotix.class);
    addAll(marketResource, list, ChangeUriIVideo.class);
    // Kept for ROMANIA or REPUBLICOFMOLDOVA resources; a worldwide resource adds two instances.
    add(list, marketResource, ROMANIA, REPUBLICOFMOLDOVA, ChangeUriRomaniaJurnalul.class);
    add(list, marketResource, ROMANIA, REPUBLICOFMOLDOVA, ChangeUriRomaniaInbucovina.class);
    addAll(marketResource, list, ChangeUriEarthTvVideo.class);
    addAll(marketResource, list, ChangeUriCdn2StreamTv.class);
    addAll(marketResource, list, ChangeUriVisionEnvironment.class);
    addAll(marketResource, list, ChangeUriIpCamLive.class);
  }

  /**
   * Loops over all EnumForeignCameras values and delegates each one to the single-camera list add.
   * The filter there decides how many instances are created.
   */
  private void addAll(final String marketResource, List<ChangeUri> list,
                      Class<? extends ChangeUri> changeUriClass) {
    for(EnumForeignCameras camera : values()){
      add(list, marketResource, camera, changeUriClass);
    }
  }

  /**
   * Map counterpart of the addAll above. Every matching value puts the same uri with a null
   * referer, so the map ends with at most one entry for uri.
   */
  private void addAll(Map<String, String> map,
                      final String marketResource, String uri) {
    for (EnumForeignCameras camera : values()) {
      add(map, marketResource, camera, uri);
    }
  }

  /**
   * One-URI form: delegates with a null referer.
   */
  private static void add(Map<String, String> map, final String marketResource,
                   EnumForeignCameras camera, String uri) {
    add(map, marketResource, camera, uri, null);
  }

  /**
   * Applies the same filter once per tag. Both puts write the same pair, so the order of the tags
   * does not change the result.
   */
  private static void add(Map<String, String> map, final String marketResource,
                          EnumForeignCameras camera1, EnumForeignCameras camera2, String uri, String referer) {
    add(map, marketResource, camera1, uri, referer);
    add(map, marketResource, camera2, uri, referer);
  }

  /**
   * Three-tag version of the same pattern. It is used for the regions that share HAK camera URIs.
   */
  private static void add(Map<String, String> map, final String marketResource,
                   EnumForeignCameras camera1, EnumForeignCameras camera2, EnumForeignCameras camera3, String uri, String referer) {
    add(map, marketResource, camera1, uri, referer);
    add(map, marketResource, camera2, uri, referer);
    add(map, marketResource, camera3, uri, referer);
  }
  
  /**
   * The single point where map entries are filtered. The second condition lets a resource matching
   * WORLDWIDE's package take every entry regardless of its tag.
   */
  private static void add(Map<String, String> map, final String marketResource,
                          EnumForeignCameras camera, String uri, String referer) {
    if (equalsPackage(camera.getPackageName(), marketResource)
        || equalsPackage(WORLDWIDE.getPackageName(), marketResource)) {
      map.put(uri, referer);
    }
  }

  /**
   * Checks each tag separately, so two matching tags yield two instances of the class.
   */
  private void add(List<ChangeUri> list, final String marketResource,
                   EnumForeignCameras camera1, EnumForeignCameras camera2, Class<? extends ChangeUri> changeUriClass) {
    add(list, marketResource, camera1, changeUriClass);
    add(list, marketResource, camera2, changeUriClass);
  }

  /**
   * Three tags, up to three separate instances.
   */
  private void add(List<ChangeUri> list, final String marketResource,
                   EnumForeignCameras camera1, EnumForeignCameras camera2, EnumForeignCameras camera3, Class<? extends ChangeUri> changeUriClass) {
    add(list, marketResource, camera1, changeUriClass);
    add(list, marketResource, camera2, changeUriClass);
    add(list, marketResource, camera3, changeUriClass);
  }

  /**
   * The class comes before the varargs tags so that any number of tags can be given. Repeated tags
   * are not merged.
   */
  private void add(List<ChangeUri> list, final String marketResource,
                          Class<? extends ChangeUri> changeUriClass,
                          EnumForeignCameras ... cameras) {
    for(EnumForeignCameras camera : cameras){
      add(list, marketResource, camera, changeUriClass);
    }
  }

  /**
   * @param list - all changers
   * @param marketResource - market resource code
   * @param changeUriClass - change uri implementation class
   */
  private void add(List<ChangeUri> list, final String marketResource,
                   EnumForeignCameras camera, Class<? extends ChangeUri> changeUriClass) {
    // The same tag-or-worldwide filter as the map path. Entries that don't match are skipped
    // before any reflection takes place.
    if (equalsPackage(camera.getPackageName(), marketResource)
        || equalsPackage(WORLDWIDE.getPackageName(), marketResource)) {
      try {
        // Class.newInstance needs an accessible no-argument constructor. Access and instantiation
        // failures are reported below and that class is left out, while later calls go on. Any
        // exception the constructor itself throws is not caught here and propagates out of the
        // init call.
        list.add(changeUriClass.newInstance());
      } catch (IllegalAccessException e) {
        bugHandler.sendExceptionAsEvent(e);
      } catch (InstantiationException e) {
        bugHandler.sendExceptionAsEvent(e);
      }
    }
  }

}
