/*
 * Stores two kinds of favorites in the app settings and rebuilds them as PdaDocument list entries.
 * Document-type favorites are keyed by the type id followed by getParamsForId, spread over
 * thirteen prefixes for type id, name, service and ten parameters. Activity favorites are keyed by
 * activity name, "===" and activity parameter under three prefixes. Writes and removals run inside
 * FavoriteThread bodies and set the restart flag for the favorites list. getListFavoritesByType
 * scans every settings key for the two marker prefixes and builds sorted PdaDocument entries whose
 * columns carry the stored values.
 */
package com.vs.android.documents;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.vs.android.commands.ControlCommands;
import com.vs.android.data.ControlDocumentTypes;
import com.vs.android.data.DocumentData;
import com.vs.android.data.DocumentType;
import com.vs.android.data.DocumentTypeDesc;
import com.oblaza.android.prefs.ControlSettings;
import com.vs.android.text.ConstText;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.UnknownEntity;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ControlFavoritesByTypesAndParams {
	/**
	 * The marker prefix holds the title and decides presence; the two prefixes below hold the
	 * activity name and parameter under the same suffix.
	 */
	private static final String FAVORITE_ACTIVITY_PREFIX = "FavoriteActivity";
	private static final String FAVORITE_NAME_ACTIVITY_PREFIX = "FavoriteNameActivity";
	private static final String FAVORITE_PARAM_ACTIVITY_PREFIX = "FavoriteParamActivity";

	/**
	 * The marker key holds the type id as text, which getListFavoritesByType parses back; the
	 * other twelve prefixes share its suffix.
	 */
	private static final String FAVORITE_TYPE_DOCTYPE_PREFIX = "FavoriteTypeDocType";
	private static final String FAVORITE_NAME_DOCTYPE_PREFIX = "FavoriteNameDocType";
	private static final String FAVORITE_SERVICE_DOCTYPE_PREFIX = "FavoriteServiceDocType";
	private static final String FAVORITE_SERVICE_PARAM1_PREFIX = "FavoriteService1Param";
	private static final String FAVORITE_SERVICE_PARAM2_PREFIX = "FavoriteService2Param";
	private static final String FAVORITE_SERVICE_PARAM3_PREFIX = "FavoriteService3Param";
	private static final String FAVORITE_SERVICE_PARAM4_PREFIX = "FavoriteService4Param";
	private static final String FAVORITE_SERVICE_PARAM5_PREFIX = "FavoriteService5Param";
	private static final String FAVORITE_SERVICE_PARAM6_PREFIX = "FavoriteService6Param";
	private static final String FAVORITE_SERVICE_PARAM7_PREFIX = "FavoriteService7Param";
	private static final String FAVORITE_SERVICE_PARAM8_PREFIX = "FavoriteService8Param";
	private static final String FAVORITE_SERVICE_PARAM9_PREFIX = "FavoriteService9Param";
	private static final String FAVORITE_SERVICE_PARAM10_PREFIX = "FavoriteService10Param";

	public static boolean isFavorite(final Activity context, String title, String activityName, String activityParam) {
		// For example, activity "Main" with parameter "x" gives the key
		// "FavoriteActivityMain===x".
		String pdaDocumentKey = (activityName + "===" + activityParam);
		String FAVORITE_PREFIX = FAVORITE_ACTIVITY_PREFIX;

		return isFavorite(context, FAVORITE_PREFIX + pdaDocumentKey);
	}

	public static boolean isFavorite(Context context, PdaDocument pdaDocument, DocumentData documentData) {
		if (pdaDocument == null) {
			return false;
		}
		// The key uses the document's type id, not its own id, so every document of one type with
		// the same params shares one favorite.
		return isFavorite(context, pdaDocument.getCbadmDocumenttype().getId(), documentData);
	}

	public static boolean isFavorite(Context context, Long id, DocumentData documentData) {
		// For example, type id 7 with a params string "ab" checks the key
		// "FavoriteTypeDocType7ab".
		String pdaDocumentKey = (id + documentData.getParamsForId());
		String FAVORITE_PREFIX = FAVORITE_TYPE_DOCTYPE_PREFIX;

		return isFavorite(context, FAVORITE_PREFIX + pdaDocumentKey);
	}

	private static boolean isFavorite(Context context, String id) {
		return ControlSettings.getValueString(context, id, null) != null;
	}

	/**
	 * Removes all thirteen keys in the FavoriteThread body. A null document or type throws before
	 * the thread is created, is caught and printed, and then nothing is removed and the restart
	 * flag is not set.
	 */
	public static void removeFavorite(final Context context, PdaDocument pdaDocument, final DocumentData documentData) {
		try {
			final Long id = pdaDocument.getCbadmDocumenttype().getId();
			final String idAsString = (id + documentData.getParamsForId());

			new FavoriteThread() {
				@Override
				protected Void execute(Void... values) {
					ControlSettings.removeByKey(context, FAVORITE_TYPE_DOCTYPE_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_NAME_DOCTYPE_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_DOCTYPE_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM1_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM2_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM3_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM4_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM5_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM6_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM7_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM8_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM9_PREFIX + idAsString);
					ControlSettings.removeByKey(context, FAVORITE_SERVICE_PARAM10_PREFIX + idAsString);
					return null;
				}
			}.execute();
			ControlCommands.setRestartDocumentListFavoritesAll(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * All values are computed on the calling thread and captured as finals, and the FavoriteThread
	 * body only writes them. A null document, type or resolved DocumentType throws here, is caught
	 * and printed, and no key is written.
	 */
	public static void addFavorite(final Context context, PdaDocument pdaDocument, final DocumentTypeDesc documentTypeDesc, final DocumentData documentData) {
		try {
			final Long id = pdaDocument.getCbadmDocumenttype().getId();
			DocumentType documentType1 = ControlDocumentTypes.getDocumentType(context, documentTypeDesc);
			final String service = documentType1.getService();

			final String documentName = pdaDocument.getCol18();
			final String idAsString = (id + documentData.getParamsForId());

			new FavoriteThread() {
				@Override
				protected Void execute(Void... values) {
					// The stored name is col18 of the document, falling back to the translated
					// type label when col18 is empty or null.
					if (ConstMethods.isEmptyOrNull(documentName)) {
						String label = documentTypeDesc.getLabelTranslated();
						ControlSettings.addValue(context, FAVORITE_NAME_DOCTYPE_PREFIX + idAsString, label);
					} else {
						ControlSettings.addValue(context, FAVORITE_NAME_DOCTYPE_PREFIX + idAsString, documentName);
					}

					// getListFavoritesByType lists an entry only when this marker value converts
					// to a Long.
					ControlSettings.addValue(context, FAVORITE_TYPE_DOCTYPE_PREFIX + idAsString, id.toString());
					ControlSettings.addValue(context, FAVORITE_SERVICE_DOCTYPE_PREFIX + idAsString, service);
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM1_PREFIX + idAsString, documentData.getParam1());
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM2_PREFIX + idAsString, documentData.getParam2());
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM3_PREFIX + idAsString, documentData.getParam3());
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM4_PREFIX + idAsString, documentData.getParam4());
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM5_PREFIX + idAsString, documentData.getParam5());
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM6_PREFIX + idAsString, documentData.getParam6());
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM7_PREFIX + idAsString, documentData.getParam7());
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM8_PREFIX + idAsString, documentData.getParam8());
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM9_PREFIX + idAsString, documentData.getParam9());
					ControlSettings.addValue(context, FAVORITE_SERVICE_PARAM10_PREFIX + idAsString, documentData.getParam10());
					return null;
				}

			}.execute();
			ControlCommands.setRestartDocumentListFavoritesAll(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Orders by name with String.compareTo, which is case-sensitive; a null document or null name
	 * sorts before the other argument.
	 */
	private static final class ComparatorDocumentsByName implements Comparator<PdaDocument> {

		@Override
		public int compare(PdaDocument documentInfo1, PdaDocument documentInfo2) {
			if (documentInfo1 == null) {
				return -1;
			}
			if (documentInfo2 == null) {
				return 1;
			}

			String name1 = documentInfo1.getName();
			String name2 = documentInfo2.getName();

			if (name1 == null) {
				return -1;
			}
			if (name2 == null) {
				return 1;
			}

			return (name1.compareTo(name2));
		}
	}

	public static List<PdaDocument> getListFavoritesByType(Context context) {
		List<PdaDocument> listFavorites = ControlObjects.createListGeneric();

		Map<String, ?> settings = ControlSettings.getAll(context);
		Set<String> settingsFavorites = settings.keySet();
		for (String key : settingsFavorites) {
			// The marker prefix is stripped to recover the suffix, and the marker value is read
			// again and converted. Entries where ControlConvert.toLong yields null are skipped.
			if (key.startsWith(FAVORITE_TYPE_DOCTYPE_PREFIX)) {
				String pdaDocumentKey = key.replace(FAVORITE_TYPE_DOCTYPE_PREFIX, "");
				Long id = ControlConvert.toLong(ControlSettings.getValueString(context, FAVORITE_TYPE_DOCTYPE_PREFIX + pdaDocumentKey, null));
				if (id != null) {
					String name = ControlSettings.getValueString(context, FAVORITE_NAME_DOCTYPE_PREFIX + pdaDocumentKey, "");

					PdaDocument pdaDocument = new PdaDocument();
					UnknownEntity cbadmDocumenttype = new UnknownEntity();
					cbadmDocumenttype.setId(id);
					pdaDocument.setCbadmDocumenttype(cbadmDocumenttype);
					pdaDocument.setName(name);
					// Type entries carry id -1, the type id inside cbadmDocumenttype, the service
					// in col20 and the ten params in col1 to col10. Missing keys read as "".
					// Adding to the list before filling the columns works because the list holds
					// the same object.
					pdaDocument.setId(-1l);
					pdaDocument.setCol20(ControlSettings.getValueString(context, FAVORITE_SERVICE_DOCTYPE_PREFIX + pdaDocumentKey, ""));

					listFavorites.add(pdaDocument);

					pdaDocument.setCol1(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM1_PREFIX + pdaDocumentKey, ""));
					pdaDocument.setCol2(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM2_PREFIX + pdaDocumentKey, ""));
					pdaDocument.setCol3(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM3_PREFIX + pdaDocumentKey, ""));
					pdaDocument.setCol4(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM4_PREFIX + pdaDocumentKey, ""));
					pdaDocument.setCol5(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM5_PREFIX + pdaDocumentKey, ""));
					pdaDocument.setCol6(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM6_PREFIX + pdaDocumentKey, ""));
					pdaDocument.setCol7(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM7_PREFIX + pdaDocumentKey, ""));
					pdaDocument.setCol8(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM8_PREFIX + pdaDocumentKey, ""));
					pdaDocument.setCol9(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM9_PREFIX + pdaDocumentKey, ""));
					pdaDocument.setCol10(ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM10_PREFIX + pdaDocumentKey, ""));
				}
			}

			// Activity entries get type id 1, col20 "activity", the stored title as name, the
			// activity name in col19 and its parameter in col1.
			if (key.startsWith(FAVORITE_ACTIVITY_PREFIX)) {
				String pdaDocumentKey = key.replace(FAVORITE_ACTIVITY_PREFIX, "");
				String name = ControlSettings.getValueString(context, FAVORITE_ACTIVITY_PREFIX + pdaDocumentKey, "");

				PdaDocument pdaDocument = new PdaDocument();
				UnknownEntity cbadmDocumenttype = new UnknownEntity();
				cbadmDocumenttype.setId(1l);
				pdaDocument.setCbadmDocumenttype(cbadmDocumenttype);
				pdaDocument.setName(name);
				pdaDocument.setId(-1l);
				pdaDocument.setCol20("activity");
				pdaDocument.setCol19(ControlSettings.getValueString(context, FAVORITE_NAME_ACTIVITY_PREFIX + pdaDocumentKey, ""));
				pdaDocument.setCol1(ControlSettings.getValueString(context, FAVORITE_PARAM_ACTIVITY_PREFIX + pdaDocumentKey, ""));

				listFavorites.add(pdaDocument);
			}
		}

		// Both kinds of entries are sorted together by name.
		Collections.sort(listFavorites, new ComparatorDocumentsByName());

		return listFavorites;
	}

	public static void removeFavorite(final Activity context, final String title, final String activityName, final String activityParam) {
		// Builds the same key as the activity isFavorite; here the restart flag is set inside the
		// thread body, after the three removals.
		final String pdaDocumentKey = (activityName + "===" + activityParam);
		final String FAVORITE_PREFIX = FAVORITE_ACTIVITY_PREFIX;
		final String idAsString = FAVORITE_PREFIX + pdaDocumentKey;

		new FavoriteThread() {
			@Override
			protected Void execute(Void... values) {
				ControlSettings.removeByKey(context, idAsString);
				ControlSettings.removeByKey(context, FAVORITE_NAME_ACTIVITY_PREFIX + pdaDocumentKey);
				ControlSettings.removeByKey(context, FAVORITE_PARAM_ACTIVITY_PREFIX + pdaDocumentKey);
				ControlCommands.setRestartDocumentListFavoritesAll(true);
				return null;
			}
		}.execute();
	}

	public static void addFavorite(final Activity context, final String title, final String activityName, final String activityParam) {
		final String pdaDocumentKey = (activityName + "===" + activityParam);
		final String FAVORITE_PREFIX = FAVORITE_ACTIVITY_PREFIX;

		final String idAsString = FAVORITE_PREFIX + pdaDocumentKey;

		new FavoriteThread() {
			@Override
			protected Void execute(Void... values) {
				// The title stored as the marker value becomes the entry name in
				// getListFavoritesByType.
				ControlSettings.addValue(context, idAsString, title);

				ControlSettings.addValue(context, FAVORITE_NAME_ACTIVITY_PREFIX + pdaDocumentKey, activityName);
				ControlSettings.addValue(context, FAVORITE_PARAM_ACTIVITY_PREFIX + pdaDocumentKey, activityParam);
				ControlCommands.setRestartDocumentListFavoritesAll(true);
				return null;
			}

		}.execute();
	}

	/**
	 * Toggles the entry: it removes when present, otherwise adds, and shows a short toast built
	 * from ConstText pieces around the title.
	 */
	public static void changeFavoriteByTypeAndParams(final Activity activity, final String title, String activityName, String activityParam) {
		if (ControlFavoritesByTypesAndParams.isFavorite(activity, title, activityName, activityParam)) {
			ControlFavoritesByTypesAndParams.removeFavorite(activity, title, activityName, activityParam);
			Toast.makeText(activity, ConstText.УКЛОНИЛИ_СТЕ + title + ConstText.ИЗ_ОМИЉЕНИХ, Toast.LENGTH_SHORT).show();
		} else {
			ControlFavoritesByTypesAndParams.addFavorite(activity, title, activityName, activityParam);
			Toast.makeText(activity, ConstText.ДОДАЛИ_СТЕ + title + ConstText.У_ОМИЉЕНЕ, Toast.LENGTH_SHORT).show();
		}
	}

}
