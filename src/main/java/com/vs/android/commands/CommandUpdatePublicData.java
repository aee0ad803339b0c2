/*
 * Brings the local database up to date from the server, running execute, then download, then
 * downloadFromServer. A query request returns the server's database version. A zipped SQL script
 * is fetched, unpacked and run only when that version is above 1 and differs from the stored one,
 * or when an update is forced. The database helper is closed before the script, and initDb is
 * called once the script call returns. The stored version and last update date act as skip
 * markers, so each is written only after a result that passes its check.
 */
package com.vs.android.commands;

import android.content.Context;

import com.vs.android.constants.ControlConfigParams;
import com.vs.android.data.ControlData;
import com.vs.android.db.CommandCreateDatabase;
import com.vs.android.db.OblaZaDbHelper;
import com.vs.android.params.CommandParam;
import com.vs.android.prefs.ControlSettingsDb;
import com.vs.android.text.ConstText;
import com.vs.android.text.ConstTextPartSpecific;
import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.enumdata.EnumAction;
import com.vs.server.common.net.CommandHttpGet;
import com.vs.server.common.util.ConvertUtil;
import com.vs.server.common.util.ResponseMessage;
import com.oblaza.library.consts.ConstMethods;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class CommandUpdatePublicData extends AbstractCommand {
	private static final long serialVersionUID = 1L;
	private static final int BUFFER_SIZE = 1024;

	@Override
	public final void execute(final List<CommandParam> listCommandParam) {
		ControlConfigParams.clearUrlSuffix();
		ControlConfigParams.clearSelection();

		download();
	}

	protected final void download() {
		try {
			Context applicationContext = (Context) oblazaDbActivity;
			String lastUpdateDateInPreference = ControlSettingsDb.getDbLastUpdateDate(applicationContext);
			String todayDate = ControlData.getTodayDate();

			// The server is skipped when today's date is already stored and no update is forced;
			// an empty or missing stored date never skips.
			if (!ControlUpdate.forceUpdate()
					&& !ConstMethods.isEmptyOrNull(lastUpdateDateInPreference) && lastUpdateDateInPreference.equals(todayDate)) {
				responseMessage = ResponseMessage.createMessageCompleted(ConstText.ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА);
				return;
			}

			ResponseMessage result = downloadFromServer(getUrlBase(), applicationContext);
			// A null result counts as success here; only a non-null, not-completed result returns
			// before the date is saved, so the next call tries again.
			if (result != null && !result.isCompleted()) {
				responseMessage = result;
				return;
			}

			ControlSettingsDb.addDbLastUpdateDate(applicationContext, todayDate);
			responseMessage = ResponseMessage.createMessageCompleted(ConstText.ПОДАЦИ_СУ_УСПЕШНО_ПРИМЉЕНИ_СА_СЕРВЕРА);
		} catch (Exception e) {
			e.printStackTrace();
			responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА
					+ e.getMessage());
			return;
		}

	}

	protected ResponseMessage downloadFromServer(final String urlBase, final Context applicationContext) throws Exception {
		OblaZaDbHelper dbHelper = oblazaDbActivity.getDbHelper();
		ResponseMessage responseMessage = downloadFromServerQuery(EnumAction.QUERY_UPDATE, urlBase, applicationContext);
		String dbVersion = responseMessage.getMessage();

		// Example: the server reports "1", or unparsable text that toNo turns into 0, and nothing
		// runs; it reports "5" while "5" is stored and nothing runs; it reports "6" and the script
		// runs. A forced update overrides both checks.
		if ((toNo(dbVersion) <= 1 && !ControlUpdate.forceUpdate())
				|| (ControlSettingsDb.getDbVersion(applicationContext).equals(dbVersion)
						&& !ControlUpdate.forceUpdate())) {
			return ResponseMessage.createOkMessage();
		} else {
			// The helper is closed before the script, and initDb below runs whenever the script
			// call returns, failed or not.
			dbHelper.close();

			ResponseMessage responseMessage2 = downloadRealOrTestUpdate(urlBase, applicationContext);

			// a failed script leaves the version unrecorded, so the update is tried again
			if (responseMessage2 != null && responseMessage2.isCompleted()) {
				ControlSettingsDb.addDbVersion(applicationContext, dbVersion);
			}

			oblazaDbActivity.initDb();

			return responseMessage2;
		}
	}

	private ResponseMessage downloadRealOrTestUpdate(final String urlBase, final Context applicationContext) throws Exception {
		ResponseMessage responseMessage2;

		// A forced update asks the server for TEST_UPDATE instead of UPDATE.
		if (ControlUpdate.forceUpdate()) {
			responseMessage2 = downloadFromServerScript(EnumAction.TEST_UPDATE, urlBase, applicationContext);
		} else {
			responseMessage2 = downloadFromServerScript(EnumAction.UPDATE, urlBase, applicationContext);
		}

		return responseMessage2;
	}

	/**
	 * Parses a decimal int and falls back to 0 for null or unparsable text: "12" gives 12, "v12"
	 * gives 0.
	 */
	public static int toNo(final String string) {
		int no = 0;

		try {
			no = Integer.parseInt(string);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		return no;
	}

	public final ResponseMessage downloadFromServerQuery(final EnumAction enumAction, final String urlBase, final Context applicationContext) throws Exception {
		// The whole response body is read into a string and returned as a completed message, whose
		// getMessage the caller uses as the version.
		return new CommandHttpGet() {
			@Override
			public ResponseMessage handleData(final InputStream inputStream) throws Exception {
				ResponseMessage responseMessage = ResponseMessage.createOkMessage();

				responseMessage = ResponseMessage.createMessageCompleted(ConvertUtil.convertStreamToString(inputStream));

				return responseMessage;
			}
		}.execute(enumAction, urlBase, 1L, false, applicationContext);
	}

	public final ResponseMessage downloadFromServerScript(final EnumAction enumAction, final String urlBase, final Context applicationContext) throws Exception {
		return new CommandHttpGet() {
			@Override
			public ResponseMessage handleData(final InputStream inputStream) throws Exception {
				ResponseMessage responseMessage = ResponseMessage.createOkMessage();

				try {
					String inputStreamString = unzipFile(inputStream);

					// null from unzipFile means there was no stream or an I/O failure, and is
					// reported as an error; an archive with no entries yields an empty string
					// instead, which returns the OK message without running anything.
					if (inputStreamString == null) {
						return ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА);
					}

					if (ConstMethods.isEmptyOrNull(inputStreamString)) {
						return responseMessage;
					}

					// Each line is one statement: the text A; newline B; becomes the list A; and
					// B;. A trailing newline adds no empty element, because split drops trailing
					// empty strings.
					String[] splitValues = inputStreamString.split("\n");
					List<String> list = ControlObjects.createListGeneric();

					for (String value : splitValues) {
						list.add(value);
					}

					responseMessage = CommandCreateDatabase.executeAndDelete(list);
				} catch (final Exception exception) {
					exception.printStackTrace();
					responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА
							+ exception.getMessage());
				}

				return responseMessage;
			}
		}.execute(enumAction, urlBase, 1L, false, applicationContext);
	}

	/**
	 * Returns the first zip entry's contents decoded as UTF-8 and ignores any later entries; read
	 * returns -1 at the end, which stops the 1024-byte copy loop.
	 */
	static String unzipFile(final InputStream inputStream) {
		if (inputStream == null) {
			return null;
		}

		try {
			ZipInputStream zipInputStream = new ZipInputStream(inputStream);
			try {
				ZipEntry zipEntry = zipInputStream.getNextEntry();
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();

				if (zipEntry != null) {
					byte[] buffer = new byte[BUFFER_SIZE];
					int len = 0;

					while ((len = zipInputStream.read(buffer)) > 0) {
						bytes.write(buffer, 0, len);
					}
				}

				// decode once so multi-byte characters are not split between reads
				return new String(bytes.toByteArray(), "UTF-8");
			} finally {
				// Closing the zip stream also closes the underlying input stream.
				zipInputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public String getLabel() {
		return ConstTextPartSpecific.AŽURIRAJ_PODATKE;
	}

	@Override
	public String getSlowTitle() {
		return ConstTextPartSpecific.AŽURIRAM_PODATKE;
	}

	@Override
	public String getSlowText() {
		return ConstTextPartSpecific.MOLIM_VAS_SAČEKAJTE_DOK_AŽURIRAM_PODATKE;
	}

	/**
	 * Available to ordinary users, with no database backup requested beforehand.
	 */
	@Override
	public boolean isAdmin() {
		return false;
	}

	@Override
	public boolean isBackupDbBefore() {
		return false;
	}

}
