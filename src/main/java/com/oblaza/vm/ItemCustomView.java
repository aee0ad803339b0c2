/*
 * Shows one quiz question from a document item and grades the answer in place. reloadData rebuilds
 * the whole vertical layout from the item's current state: while col6 is empty it shows input
 * widgets chosen by the question type in col1, otherwise it compares the stored answer in col6
 * with the correct one in col4. Every answer path goes through answerAndReload, which scores the
 * item, stores the answer in col6 and rebuilds the view. The finish button grades the whole
 * document from each item's col4, col5 and col6, independent of the running total kept here.
 */
package com.oblaza.vm;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.vs.android.documents.ControlDocumentDialogs;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.view.components.IncrValueLineComponent;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.data.IComponent;
import com.vs.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.vs.pda.entity.PdaDocument;
import com.vs.pda.entity.PdaDocumentitem;
import com.vs.server.actions.util.ControlItem;
import com.oblaza.library.consts.ConstMethods;

public class ItemCustomView extends LinearLayout implements IComponent {

	private final OblaZaActivityDocument activityDocument;
	private final Long dtiid;
	/**
	 * Holds the points earned through this view instance, added in answer for each correct answer;
	 * it starts at zero for every new view and is only displayed, not used by the finish check.
	 */
	private Long total = 0L;

	public ItemCustomView(OblaZaActivityDocument activityDocument, Long dtiid) {
		super(activityDocument.getOblaZaActivity());
		this.activityDocument = activityDocument;
		this.dtiid = dtiid;
		this.setOrientation(LinearLayout.VERTICAL);
	}

	@Override
	public void reloadData() {
		// All children are dropped first so that each reload builds the view from scratch instead
		// of stacking widgets.
		this.removeAllViews();
		PdaDocumentitemAppSessionBean dtiEntrySB = activityDocument
				.getDocumentData().getPdaDocumentitemAppSession(dtiid);
		// If there is no session bean for dtiid, the view stays empty.
		if (dtiEntrySB == null) {
			return;
		}
		PdaDocumentitem pdaitem = dtiEntrySB.getEntityCurrent();
		if (pdaitem != null) {
			String col6 = pdaitem.getCol6();
			if (ConstMethods.isEmptyOrNull(col6)) {
				reloadDataNotAnswered(pdaitem);
			} else {
				reloadDataAnswered(pdaitem, col6);
			}
			addButtonFinnish(pdaitem);
			addTotal(pdaitem);
		}
	}

	private void reloadDataAnswered(PdaDocumentitem pdaitem, String col6) {
		String col4 = pdaitem.getCol4();
		// Only an exact string match counts as correct; one line is shown when right and two when
		// wrong.
		if (col6.equals(col4)) {
			createTextView().setText(ODGOVORILI_STE_TAČNO + col4);
		} else {
			createTextView().setText(ODGOVORILI_STE_NETAČNO + col6);
			createTextView().setText(TAČAN_ODGOVOR_JE + col4);
		}
	}

	private void addTotal(PdaDocumentitem pdaitem) {
		createTextView().setText(UKUPNO_BODOVA + total);
	}

	private void addButtonFinnish(final PdaDocumentitem pdaitem) {
		final PdaDocument pdaDocument = pdaitem.getPdaDocument();
		Button btn = ControlAndroidComponents.createButton(activityDocument);
		btn.setText(ZAVRŠI_TEST);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The score is recomputed from every item of the document at click time, so the
				// outcome depends on the stored answers, not on total.
				Long sum = 0L;
				Long achieved = 0L;
				for (PdaDocumentitem item : pdaDocument.getPdaDocumentitemList()) {
					Long value = ControlItem.toLongOrZero(item.getCol5());
					sum += value;
					String given = item.getCol6();
					if (given != null && given.equals(item.getCol4())) {
						achieved += value;
					}
				}

				// dozvoljeno je izgubiti najviše desetinu ukupnih bodova
				int tolerance = Math.round(sum / 10);
				if (sum - achieved > tolerance) {
					ControlDocumentDialogs
							.setMessageCustom(NA_ŽALOST_NISTE_DOBRO_URADILI_TEST);
				} else {
					ControlDocumentDialogs
							.setMessageCustom(ČESTITAMO_USPEŠNO_STE_PROŠLI_TEST);
				}
				activityDocument
						.showDialogOblaZa(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
			}
		});
		this.addView(btn);
	}

	private TextView createTextView() {
		TextView tv = ControlAndroidComponents
				.createTextViewValue(activityDocument.getOblaZaActivity());
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		tv.setPadding(5, 15, 5, 15);
		this.addView(tv);
		return tv;
	}

	private void reloadDataNotAnswered(final PdaDocumentitem pdaitem) {
		String col1 = pdaitem.getCol1();
		String title = "";
		// Types t1 and t5 use numbered buttons, three and two respectively; t2 and t3 use the
		// value line, with only t3 allowing zero; t4 uses free text. An unknown or null type adds
		// no input widgets and leaves an empty title.
		if (QUESTION_TYPE_1.equals(col1)) {
			title = KLIKNITE_NA_DUGME_SA_BROJEM_ODGOVORA_KOJI_SMATRATE_TAČNIM;
			addSelect(pdaitem, 3);
		} else if (QUESTION_TYPE_2.equals(col1)) {
			title = UNESITE_REDOM_BROJ_VOZILA_PO_PRVENSTVU_NA_RASKRSNICI_NPR_24513;
			addValueLine(pdaitem, false);
		} else if (QUESTION_TYPE_3.equals(col1)) {
			title = UNESITE_REDOM_ZA_SVAKI_ZNAK_NJEGOV_BROJ_U_LISTI_PONUĐENIH_ODGOVORA_ILI_0_AKO_NIJE_U_LISTI_PONUĐENIH_NPR_010200354786;
			addValueLine(pdaitem, true);
		} else if (QUESTION_TYPE_4.equals(col1)) {
			title = UNESITE_NEDOSTAJUĆU_REČ_BROJ_UMESTO_NASIH_SLOVA_UNESITE_S_C_DJ_DZ;
			addInputText(pdaitem);
		} else if (QUESTION_TYPE_5.equals(col1)) {
			title = KLIKNITE_NA_DUGME_SA_BROJEM_ODGOVORA_KOJI_SMATRATE_TAČNIM;
			addSelect(pdaitem, 2);
		}
		// The prompt is added after the input widgets, so it appears below them.
		createTextView().setText(title);
	}

	private void addInputText(final PdaDocumentitem pdaDocumentitem) {
		final EditText editTextT2 = ControlAndroidComponents
				.createEditText(activityDocument.getOblaZaActivity());
		this.addView(editTextT2);
		addButtonConfirmT2(pdaDocumentitem, new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is trimmed so that surrounding spaces do not spoil the exact comparison
				// with col4 in answer.
				String text = editTextT2.getText().toString().trim();
				answerAndReload(pdaDocumentitem, text);
			}
		});
	}

	private void addSelect(PdaDocumentitem pdaitem, int size) {
		TableLayout table = createTable();
		TableRow row = new TableRow(activityDocument.getOblaZaActivity());
		table.addView(row);
		this.addView(table);
		// Buttons are labeled 1 to size, and the label itself is the answer compared with col4.
		for (int i = 1; i <= size; i++) {
			addButtonN(row, pdaitem, String.valueOf(i));
		}
	}

	private void addValueLine(final PdaDocumentitem pdaDocumentitem,
			boolean allowZero) {
		String col4 = pdaDocumentitem.getCol4();
		// length counts all characters of the correct answer, and digitsLength counts them after
		// every NO_SIGN character is removed; for col4 1020 that gives 4 and 2. col4 must be
		// non-null.
		int length = col4.length();
		col4 = col4.replace(NO_SIGN, "");
		int digitsLength = col4.length();
		final IncrValueLineComponent incrValueLineComponent = new IncrValueLineComponent(
				activityDocument, length, digitsLength, allowZero);
		this.addView(incrValueLineComponent);
		addButtonConfirmT2(pdaDocumentitem, new OnClickListener() {
			@Override
			public void onClick(View v) {
				String data = incrValueLineComponent.getData();
				answerAndReload(pdaDocumentitem, data);
			}
		});
	}

	private TableLayout createTable() {
		TableLayout table = new TableLayout(activityDocument.getOblaZaActivity());
		table.setLayoutParams(new LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		// Stretching all columns spreads the answer buttons across the full row width.
		table.setStretchAllColumns(true);
		return table;
	}

	private void addButtonConfirmT2(PdaDocumentitem pdaDocumentitem,
			OnClickListener listener) {
		Button btn = ControlAndroidComponents.createButton(activityDocument);
		btn.setText(POTVRDI);
		btn.setOnClickListener(listener);
		this.addView(btn);
	}

	private void addButtonN(TableRow row, final PdaDocumentitem pdaDocumentitem,
			final String answer) {
		Button btn = ControlAndroidComponents.createButton(activityDocument);
		btn.setText(answer);
		btn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				answerAndReload(pdaDocumentitem, answer);
			}
		});
		row.addView(btn);
	}

	private void answer(final PdaDocumentitem pdaDocumentitem, String answer) {
		String col4 = pdaDocumentitem.getCol4();
		// Points from col5 are added only on an exact match with col4. The answer is stored in
		// col6 either way, so a non-empty answer switches the next reload to the result display.
		if (answer.equals(col4)) {
			Long points = ControlItem.toLongOrZero(pdaDocumentitem.getCol5());
			total += points;
		}
		pdaDocumentitem.setCol6(answer);
	}

	private void answerAndReload(final PdaDocumentitem pdaDocumentitem,
			String answer) {
		answer(pdaDocumentitem, answer);
		// Reloading right after storing the answer replaces the input widgets with the result and
		// the updated total.
		reloadData();
	}

	private static final String QUESTION_TYPE_1 = "t1";
	private static final String QUESTION_TYPE_2 = "t2";
	private static final String QUESTION_TYPE_3 = "t3";
	private static final String QUESTION_TYPE_4 = "t4";
	private static final String QUESTION_TYPE_5 = "t5";

	/**
	 * This character is removed from col4 to count the digits the value line expects.
	 */
	private static final String NO_SIGN = "0";

	private static final String UNESITE_REDOM_ZA_SVAKI_ZNAK_NJEGOV_BROJ_U_LISTI_PONUĐENIH_ODGOVORA_ILI_0_AKO_NIJE_U_LISTI_PONUĐENIH_NPR_010200354786 = Messages
			.getString("ItemCustomView.0"); //$NON-NLS-1$
	private static final String UNESITE_REDOM_BROJ_VOZILA_PO_PRVENSTVU_NA_RASKRSNICI_NPR_24513 = Messages
			.getString("ItemCustomView.1"); //$NON-NLS-1$
	private static final String UNESITE_NEDOSTAJUĆU_REČ_BROJ_UMESTO_NASIH_SLOVA_UNESITE_S_C_DJ_DZ = Messages
			.getString("ItemCustomView.2"); //$NON-NLS-1$
	private static final String KLIKNITE_NA_DUGME_SA_BROJEM_ODGOVORA_KOJI_SMATRATE_TAČNIM = Messages
			.getString("ItemCustomView.3"); //$NON-NLS-1$
	private static final String ZAVRŠI_TEST = Messages
			.getString("ItemCustomView.4"); //$NON-NLS-1$
	private static final String UKUPNO_BODOVA = Messages
			.getString("ItemCustomView.5"); //$NON-NLS-1$
	private static final String TAČAN_ODGOVOR_JE = Messages
			.getString("ItemCustomView.6"); //$NON-NLS-1$
	private static final String ODGOVORILI_STE_NETAČNO = Messages
			.getString("ItemCustomView.7"); //$NON-NLS-1$
	private static final String ODGOVORILI_STE_TAČNO = Messages
			.getString("ItemCustomView.8"); //$NON-NLS-1$
	private static final String POTVRDI = Messages
			.getString("ItemCustomView.9"); //$NON-NLS-1$

	private static final String ČESTITAMO_USPEŠNO_STE_PROŠLI_TEST = Messages
			.getString("ItemCustomView.10"); //$NON-NLS-1$
	private static final String NA_ŽALOST_NISTE_DOBRO_URADILI_TEST = Messages
			.getString("ItemCustomView.11"); //$NON-NLS-1$
}
