/*
 * Shows the documents held in a DocumentListData as a searchable list and opens the one the user
 * taps. createData builds the data, or reuses data passed in, and then applies the custom sort.
 * init then sets the layout, which makes Android call onContentChanged to wire up the list clicks,
 * the empty view, the search field and the clear button. After that, init attaches the adapter.
 * listPdaDocumentVisible is state shared by the adapter and the click handler, and only
 * searchPdaDocument replaces it. onOblaZaStart restarts the screen when ControlCommands has
 * flagged the list as stale.
 */
package com.vs.android;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vs.android.commands.ControlCommands;
import com.vs.android.custom.ControlCustom;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.ControlDocumentsList;
import com.vs.android.data.DocumentListData;
import com.vs.android.data.DocumentParams;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.db.CommandDbDocument;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.layouts.DocumentLayoutHandler;
import com.vs.android.menu.MenuAction;
import com.vs.android.system.ControlFooterPromo;
import com.vs.android.text.ConstText;
import com.vs.android.util.ControlConfigApps;
import com.oblaza.android.util.ControlIsDebug;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.view.control.ControlStyle;
import com.vs.android.view.doclist.ListAdapter;
import com.oblaza.android.view.title.ControlTitle;
import com.vs.android.view.title.ControlToolbarActions;
import com.oblaza.library.consts.ControlObjects;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;
import com.oblaza.library.consts.ConstMethods;

import java.util.List;
import android.app.Activity;

/**
 * Izlistavanje dokumenta iz baze
 */
public class ActivityDocumentList extends AbstractActivityDocumentData {
	private ListAdapter listAdapter;
	/**
	 * The rows the adapter shows right now: the whole list, or the result of the last search.
	 * Click positions index into this list, so it is only replaced together with the adapter's
	 * entity list.
	 */
	private List<PdaDocument> listPdaDocumentVisible;
	private EditText editTextSearchFilter;
	private ImageButton buttonViewCancelSearch;
	private ListView listView;
	protected DocumentListData documentListData;
	
	/**
	 * Prepaljena lista favorita preko opcije "SvaLista"
	 * koju vraca ova aktivnost 
	 */
	public final static int RESULT_SHOW_FAVORITE_DOCUMENT_ID = 20001;
	
	@Override
	protected void onOblaZaStart() {
		// ako se promenilo onda ucitaj podatke
		//
		if (documentListData != null) {
			// A list showing all favorites checks its own restart flag first; any other list, or a
			// favorites list whose own flag is not set, falls back to the general flag.
			Boolean favoritesAll = documentListData.getFavoritesAll();
			if (favoritesAll && ControlCommands.isRestartDocumentListFavoritesAll()) {
				// Each flag is cleared before the restart so that the restarted screen does not
				// restart again on its next start.
				ControlCommands.setRestartDocumentListFavoritesAll(false);
				ControlStyle.restart(this);
			} else if (ControlCommands.isRestartDocumentList()) {
				ControlCommands.setRestartDocumentList(false);
				ControlStyle.restart(this);
			}
		}
		
	}
	
	@Override
	public void createData(CommandDbDocument commandDbDocument2, Object priorData,
			DocumentLayoutHandler documentLayoutHandler, DocumentParams params) {
		
		// Both branches end with the same custom sort, so reused data gets sorted again as well.
		if (priorData == null) {
			documentListData = ControlDocumentsList.createDocumentListData(this, commandDbDocument2,
					controlOblaZaActivityData.getDbHelper(), params);
			
			// sortiraj po custom funkciji
			sortListCustom();
		} else {
			documentListData = (DocumentListData) priorData;
			
			// sortiraj po custom funkciji
			sortListCustom();
		}
	}
	
	@Override
	public void init(DocumentParams params, DocumentLayoutHandler layoutHandler) {
		// definisi izgled
		ControlStyle.setTheme(getOblaZaActivity());

		// setContentView triggers onContentChanged, which looks up the search field and sets the
		// empty-list text; the adapter is only created further down.
		setContentView(R.layout.layout_documentlist);
		
		List<PdaDocument> listPdaDocument = documentListData.getListPdaDocument();
		
		// postavi centralni naslov
		addListTitle(listPdaDocument);
		
		// create dugme
		boolean create = documentListData.isCreate();
		String createclass = documentListData.getCreateclass();
		if (create && createclass!=null) {
			ControlToolbarActions.addCreate(this, createclass, params);
		}
		
		// A missing list is replaced by an empty one so the adapter always gets a non-null list;
		// the title above was already given the null and shows a count of 0.
		if (listPdaDocument==null) {
			listPdaDocument = ControlObjects.createListGeneric();
		}
		// kreiranje i setovanje adaptera
		this.listPdaDocumentVisible = listPdaDocument;
		this.listAdapter = new ListAdapter(this, this.listPdaDocumentVisible);
		listView = findListView(R.id.ListViewDocuments);
		listView.setAdapter(listAdapter);

		// moguce podmetanje logike van
		CommandCustom instance = ControlCustomInstance.getInstance();
		if (instance != null) {
			// Gives the custom hook a chance to add its own menu entries once the layout and
			// adapter are in place.
			instance.addCustomMenu(this);
		}
		
		// donji bilten novosti
		ControlFooterPromo.initFooterAll(this);
 	}

	/**
	 * Osvezi listu
	 */
	public void refreshList() {
		// prvo pozovi sort
		sortListCustom();
		
		// a onda popunis listu sa ONO sto pise u pretrazi
		searchPdaDocument(editTextSearchFilter.getText().toString());
	}
	
	/**
	 * Pozivanje custom funkcije sort
	 */
	public void sortListCustom() {
		List<PdaDocument> listPdaDocument = documentListData.getListPdaDocument();
		if (listPdaDocument == null) {
			// ako nije setovana lista onda nemoguce sortiranje
			return;
		}
		// The stored list itself is handed to the custom sorter together with dtid; the sorter
		// decides the order.
		Long dtid = documentListData.getDtid();
		ControlCustom instance = ControlCustomFactory.getInstance();
		instance.sortDocumentList(dtid, listPdaDocument);
	}

	@Override
	public void addMenuActions() {
		//to je samo back
		addMenuBack();

	}

	@Override
	public void addMenuBack() {
		// The only menu entry, Back, which closes this activity.
		getControlMenu().addMenuAction(new MenuAction(Menu.NONE, Menu.FIRST, Menu.FIRST,
				ConstText.НАЗАД) {
					
					@Override
					public void execute() {
						finish();
					}
		});
	}

	@Override
	public boolean isDocumentList() {
		return true;
	}
	

	/**
	 * Interfejs na klik klase
	 */
	private final AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			// position comes from the adapter, which always holds listPdaDocumentVisible, so the
			// index matches the filtered rows.
			PdaDocument pdaDocument = listPdaDocumentVisible.get(position);
			
			// pozivanje dokumenta
			openDocument(pdaDocument);
		}
		
	};


	@Override
	public void onContentChanged() {
	    super.onContentChanged();

		listView = findListView(R.id.ListViewDocuments);
		
		View emptyView = findViewById(R.id.TextViewEmptyList);
		// Without the list view the method stops here, and the search field and clear button are
		// then never wired.
		if (listView == null) {
			return;
		}
		if (emptyView!=null) {
			listView.setEmptyView(emptyView);
		}
	    listView.setOnItemClickListener(mOnClickListener);
	    
		// prazna lista
		setEmptyListText();
		
		
		
		// ako je zatrazeno sakrij pretragu
		if (ControlConfigApps.isHideSearchDocumentList()) {
			// When the app config hides search, the whole search toolbar is set to GONE, but the
			// field and button below are still looked up and wired.
			LinearLayout linearLayout = findLinearLayout(R.id.LLSearchToolbarMain);
			if (linearLayout != null) {
				linearLayout.setVisibility(View.GONE);
			}
		}
		
		// search filter
		editTextSearchFilter = findEditText(R.id.EditTextSearchFilter);
		editTextSearchFilter.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// kad se izmeni text, automatski uradi filter
				searchPdaDocument(s);
			}
		});
		
		buttonViewCancelSearch = findImageButtonView(R.id.ButtonCancelSearchFilter);
		buttonViewCancelSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// kad se izmeni text, automatski uradi filter
				editTextSearchFilter.setText("");
				// setText("") already fires the watcher above; this call then rebuilds the full,
				// unfiltered list once more.
				searchPdaDocument(editTextSearchFilter.getEditableText());
			}
		});
		
		
		// Applies the app's styling to the clear-search button.
		ControlCss.formatClearFilter(buttonViewCancelSearch, this);
		
	}

	/**
	 * Sredi naslov liste
	 * @param listPdaDocument
	 */
	@SuppressWarnings("deprecation")
	private void addListTitle(List<PdaDocument> listPdaDocument) {
		try {
			
			Boolean favorites = documentListData.getFavorites();
			Boolean favoritesAll = documentListData.getFavoritesAll();
			// The title shows the number of rows; for example, a non-favorites list with 3
			// documents gets NAĐENO_REZULTATA followed by 3.
			int count = listPdaDocument == null ? 0 : listPdaDocument.size();
			if (favorites || favoritesAll) {
				ControlTitle.setTextTitle(this, ConstText.NAĐENO_OMILJENIH + count);
				ControlTitle.setTitleImageFavorites(this);
			} else {
				ControlTitle.setTextTitle(this, ConstText.NAĐENO_REZULTATA + count);
				DocumentTypeDesc documentTypeDesc = documentListData.getDocumentTypeDesc();
				// Outside the favorites mode, the header image comes from the document type
				// description.
				commonDocumentAndListData.addImage(documentTypeDesc);
			}
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Otvori pdaDocument
	 * @param pdaDocument
	 */
	public void openDocument(PdaDocument pdaDocument) {
		Long id = pdaDocument.getId();
		// An id of -1 marks a row that is not a stored document. Its col20 then chooses between
		// starting another activity and opening a document through a service.
		if (id.equals(-1l)) {
			String col20 = pdaDocument.getCol20();
			if ("activity".equals(col20)) {
				// vrsi poziv neke druge aktivnosti 
				startActivity(pdaDocument);
			} else {
				// uradi string koji predstavlja iscitano sa PdaDocumenta
				Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentAction(pdaDocument
						.getCbadmDocumenttype().getId(), false, false);
				// col20 is added as the service name. col1 to col10 follow as parameters numbered
				// 1 to 10, so col3, for example, becomes parameter 3.
				ControlDocumentBundle.addServiceToBundle(bundle, col20, false);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol1(), 1, this);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol2(), 2, this);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol3(), 3, this);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol4(), 4, this);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol5(), 5, this);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol6(), 6, this);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol7(), 7, this);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol8(), 8, this);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol9(), 9, this);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, pdaDocument.getCol10(), 10, this);
				// priprema i start Documentsea
				start(this, ActivityDocument.class, bundle);
			}
		} else {
			// start Documentsea
			start(this, ActivityDocument.class, ControlDocumentBundle.creatBundleShowDocument(documentListData
					.getDtid(), id, false));
		}

	}

	private void startActivity(PdaDocument pdaDocument) {
		try {
			// col19 holds the class name of the activity to open, and col1 holds its single
			// parameter.
			String col19 = pdaDocument.getCol19();
			String col1 = pdaDocument.getCol1();
			// promeni ako je "DIALOG"
			if (commonDocumentAndListData.isFavoritesAllDialog()) {
				// ovde je drugcije. Ovde se vraca ono sto je kliknuto iz favorita "svaliste"
				Intent data = new Intent();
				data.putExtra("ACTIVITY_ID", col19);
				data.putExtra("ACTIVITY_PARAM", col1);
				// iz opcije "SvaLista" se prave ovakvi pozivi
				setResult(RESULT_SHOW_FAVORITE_DOCUMENT_ID, data);
				finish();
			} else {
				Bundle bundle = ControlDocumentBundle.creatBundleShowActivityWithParams(col1);
				// If col19 names no existing class, ClassNotFoundException is caught below, the
				// stack trace is printed and nothing opens.
				start(this, (Class<? extends Activity>) Class.forName(col19), bundle);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prikaz teksta kada nema dokumenota
	 */
	private void setEmptyListText() {
		try {
			TextView textView = findTextView(R.id.TextViewEmptyList);
			if (textView != null) {
				Boolean favorites = documentListData.getFavorites();
				Boolean favoritesAll = documentListData.getFavoritesAll();
				// The favorites lists and the all-favorites list get their own empty text; every
				// other list gets the generic no-data text.
				if (favorites || favoritesAll) {
					textView.setText(ConstText.НИСТЕ_ЈОШ_УВЕК_ОЗНАЧИЛИ_НИШТА_КАО_ОМИЉЕНО);
				} else {
					textView.setText(ConstText.НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ);
				}
			} 
		} catch (Exception e) {
			// null je
		}
	}

	private void searchPdaDocument(Editable s) {
		String s2 = s.toString();
		searchPdaDocument(s2);
	}
	
	// gledaj da li je sadrzi stroing sve sto oce lokalno da bude vidljivo
	private void searchPdaDocument(String s) {
		// promeni ono sto je sadrzano u "listPdaDocumentVisible"
		List<PdaDocument> listPdaDocument = documentListData.getListPdaDocument();
		if (listPdaDocument == null) {
			listPdaDocument = ControlObjects.createListGeneric();
		}
		// A null or empty query restores the full list without filtering.
		if (ConstMethods.isEmptyOrNull(s)) {
			// setuj listu bez ukljucene pretrage
			listPdaDocumentVisible = listPdaDocument;
			listAdapter.setListEntity(listPdaDocumentVisible);
			listAdapter.notifyDataSetChanged();
			return;
		}
		// The query is trimmed and lowercased; a query of only spaces that gets past the check
		// above trims to an empty string, which every description contains, so all rows stay
		// visible.
		s = s.trim().toLowerCase();
		List<PdaDocument> list = ControlObjects.createListGeneric();
		for (PdaDocument pdaDocument : listPdaDocument) {
			// u suprotnom uzmi Stringfication of PdaDocument punu i porediti sa tim
			// da ima u sebi ono sto "s" ima.
			String description = ControlIsDebug.getDocumentDescriptionForSearch(pdaDocument, "");
			description = description.toLowerCase();
			if (description.contains(s)) {
				list.add(pdaDocument);
			}
		}
		listPdaDocumentVisible = list;
		// resetuj listadapter
		listAdapter.setListEntity(listPdaDocumentVisible);
		listAdapter.notifyDataSetChanged();
	}

	
	
	public DocumentListData getDocumentListData() {
		return documentListData;
	}
	
}
