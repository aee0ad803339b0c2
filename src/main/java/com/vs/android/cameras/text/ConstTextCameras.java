/*
 * Holds the texts of the older camera viewer as static strings, each looked up once, when the
 * class is first loaded, through Messages.getString with a key built from this class's name and
 * the field's name. The fields are not final, so an assignment made elsewhere replaces a text for
 * the rest of the process; until then, values already read stay as they were when the class
 * loaded.
 */
package com.vs.android.cameras.text;

/**
 * Texts of the older camera viewer, each read by key through this package's Messages.
 */
public class ConstTextCameras {

	/**
	 * Key convention for every field here: the class's simple name, a dot, then the exact field
	 * name, including its non-ASCII letters; renaming a field therefore needs the same rename in
	 * the message bundle to keep the two matched.
	 */
	public static String UČITAVAM_PODATKE_O_KAMERAMA = Messages.getString("ConstTextCameras.UČITAVAM_PODATKE_O_KAMERAMA"); //$NON-NLS-1$
	/**
	 * The NON-NLS-1 marker tells Eclipse string externalisation tooling that the key literal
	 * itself is not to be externalised.
	 */
	public static String UČITAVAM_PODATKE_KAMERE = Messages.getString("ConstTextCameras.UČITAVAM_PODATKE_KAMERE"); //$NON-NLS-1$
	public static String IZABERI_KAMERU = Messages.getString("ConstTextCameras.IZABERI_KAMERU"); //$NON-NLS-1$
	public static String IZABERI_GRAD_MESTO = Messages.getString("ConstTextCameras.IZABERI_GRAD_MESTO"); //$NON-NLS-1$
	public static String PODACI_O_KAMERI = Messages.getString("ConstTextCameras.PODACI_O_KAMERI"); //$NON-NLS-1$
	public static String GRAD = Messages.getString("ConstTextCameras.GRAD"); //$NON-NLS-1$
	public static String SLIKA = Messages.getString("ConstTextCameras.SLIKA"); //$NON-NLS-1$
	public static String WEB_STRANA = Messages.getString("ConstTextCameras.WEB_STRANA"); //$NON-NLS-1$
	public static String IZVOR_PODATAKA_WEBSAJT = Messages.getString("ConstTextCameras.IZVOR_PODATAKA_WEBSAJT"); //$NON-NLS-1$
	public static String LINK_DO_KAMERE_SLIKA_ILI_HTML_STRANA = Messages.getString("ConstTextCameras.LINK_DO_KAMERE_SLIKA_ILI_HTML_STRANA"); //$NON-NLS-1$
	public static String INTERVAL_OSVEŽAVANJA_U_MS = Messages.getString("ConstTextCameras.INTERVAL_OSVEŽAVANJA_U_MS"); //$NON-NLS-1$
	public static String NAZIV_MORA_BITI_JEDINSTVEN = Messages.getString("ConstTextCameras.NAZIV_MORA_BITI_JEDINSTVEN"); //$NON-NLS-1$
	/**
	 * Long names are kept in full because the key mirrors the field name character for character;
	 * shortening one means changing its bundle key as well.
	 */
	public static String NIJE_MOGUĆE_MENJATI_PODATKE_ZA_SISTEMSKE_KAMERE_VEĆ_SAMO_ZA_ONE_KOJE_UNESETE = Messages.getString("ConstTextCameras.NIJE_MOGUĆE_MENJATI_PODATKE_ZA_SISTEMSKE_KAMERE_VEĆ_SAMO_ZA_ONE_KOJE_UNESETE"); //$NON-NLS-1$
	public static String ZAPAMTI = Messages.getString("ConstTextCameras.ZAPAMTI"); //$NON-NLS-1$
	public static String OBRIŠI_KAMERU = Messages.getString("ConstTextCameras.OBRIŠI_KAMERU"); //$NON-NLS-1$
	public static String KAMERE_KOJE_STE_DODALI_SU_USPEŠNO_EKSPORTOVANE_U = Messages.getString("ConstTextCameras.KAMERE_KOJE_STE_DODALI_SU_USPEŠNO_EKSPORTOVANE_U"); //$NON-NLS-1$
	public static String GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA = Messages.getString("ConstTextCameras.GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA"); //$NON-NLS-1$
	public static String GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA_NIJE_MOGUĆE_PISANJE_NA_MEMORIJSKU_KARTICU = Messages.getString("ConstTextCameras.GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA_NIJE_MOGUĆE_PISANJE_NA_MEMORIJSKU_KARTICU"); //$NON-NLS-1$
	public static String GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA_PROBLEM_SA_MEMORIJSKOM_KARTICOM = Messages.getString("ConstTextCameras.GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA_PROBLEM_SA_MEMORIJSKOM_KARTICOM"); //$NON-NLS-1$
	public static String NEPOZNATA_GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA = Messages.getString("ConstTextCameras.NEPOZNATA_GREŠKA_PRILIKOM_EKSPORTOVANJA_KAMERA"); //$NON-NLS-1$
	public static String KAMERA_FAVORITES = Messages.getString("ConstTextCameras.KAMERA_FAVORITES"); //$NON-NLS-1$
	/**
	 * Like the others, this is read only at class initialisation, so a text changed in the bundle
	 * afterwards shows up only after a reload of the class or an explicit reassignment.
	 */
	public static String UČITAVAM_PODATKE_MOLIM_VAS_SAČEKAJTE_DA_KONTAKTIRAM_SERVER_ZA_PRIJEM_SLIKE_SA_KAMERA = Messages.getString("ConstTextCameras.UČITAVAM_PODATKE_MOLIM_VAS_SAČEKAJTE_DA_KONTAKTIRAM_SERVER_ZA_PRIJEM_SLIKE_SA_KAMERA"); //$NON-NLS-1$

}
