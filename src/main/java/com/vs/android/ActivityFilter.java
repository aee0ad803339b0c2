/*
 * Shows the values of one filter read from the database and lets the user narrow them with a text
 * search. A tap either opens documents, opens another filter, or moves into a child filter. The
 * extras FILTERID and FILTERWHERE choose the filter and the inherited where clause. If ControlDal
 * has a Dal for the filter id, it loads the values and may name a child filter. Each child level
 * starts a new ActivityFilter whose where clause joins the clicked value with the parent's clause,
 * so conditions build up along the chain. listFilterValueVisible is shared by the adapter and the
 * click handler, and only searchFilter replaces it.
 */
package com.vs.android;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.vs.android.custom.ControlCustom;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.db.CommandDbCommon;
import com.vs.android.db.CommandDbFilter;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.documents.ControlShowDocuments;
import com.vs.android.filter.ControlDal;
import com.vs.android.filter.ControlFilter;
import com.vs.android.filter.Dal;
import com.vs.android.menu.MenuAction;
import com.vs.android.system.ControlFooterPromo;
import com.vs.android.text.ConstText;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.R;
import com.vs.android.view.control.ControlCss;
import com.oblaza.android.view.control.ControlStyle;
import com.vs.android.view.list.ListAdapter;
import com.oblaza.android.view.title.ControlTitle;
import com.vs.cbpda.entity.CbpdaFilter;
import com.vs.cbpda.entity.CbpdaFiltervalue;
import com.oblaza.library.consts.ControlObjects;
import com.oblaza.android.core.activities.OblaZaDbListActivity;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

import java.util.List;

public class ActivityFilter extends OblaZaDbListActivity {

	/**
	 * The where clause inherited from the parent filter screen; it is null for a top-level filter.
	 */
	private String filterWhere;
	/**
	 * Local filter logic for this filter id, or null when none exists; it controls value loading
	 * and child chaining.
	 */
	private Dal dal;
	private CbpdaFilter filter;  
	private ListAdapter listAdapter;
	private ImageButton buttonViewCancelSearch;
	private EditText editTextSearchFilter;
	/**
	 * The values currently shown, which is all of them or the search result; click positions index
	 * into it.
	 */
	private List<CbpdaFiltervalue> listFilterValueVisible;
	
	@Override
	public void addMenuActions() {
		controlMenu.addMenuAction(new MenuAction(Menu.NONE, Menu.FIRST, Menu.FIRST,
				ConstText.НАЗАД) {
					
					@Override
					public void execute() {
						finish();
					}
		});
		
	}

	@Override
	public void onOblaZaCreate(Bundle savedInstanceState) {
		// definisi izgled
		ControlStyle.setTheme(getOblaZaActivity());

		// usi u izgled
		setContentView(R.layout.layout_listof);
		setEmptyListText();
		
		// The toolbar is wired before the filter is loaded, which is why searchFilter returns
		// early while filter or listAdapter is still null.
		prepareToolBar();
		
		Bundle bundle = getIntent().getExtras();
		// A missing FILTERID extra reads as 0, since Bundle.getLong defaults to 0.
		Long filterId = bundle.getLong("FILTERID");
		filterWhere = bundle.getString("FILTERWHERE");
		
		filter = new CommandDbFilter().getFilter(getDbHelper(), filterId);
		
		
		if (filter != null) {
			// pogledaj da li ima brat u listi lokalnih filtera
			dal = ControlDal.getDal(filter.getId());
			if (dal != null) {
				// With a Dal present, the filter's values are filled in here using the inherited
				// where clause, before the value list is read below.
				ControlFilter.loadValues(filter, dal, this.getDbHelper(), this.filterWhere);
			}
			ControlTitle.setFilterTitle(this, filter.getName());
			// nabavi listu vrednosti filtera
			List<CbpdaFiltervalue> listFiltervalue = filter.getCbpdaFiltervalueList();
			// A filter with no values gets an empty list, so the adapter never receives null.
			if (listFiltervalue == null) {
				listFiltervalue = ControlObjects.createListGeneric();
			}
			this.listFilterValueVisible = listFiltervalue;
			// The adapter also gets the Dal, which may be null.
			listAdapter = new ListAdapter(this, this.listFilterValueVisible, dal);
			setListAdapter(listAdapter);
		}
		
		// moguce podmetanje logike van
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		if (commandCustom!=null) {
			commandCustom.addCustomMenu(this);
		}
		
	}

	@Override
	protected void onOblaZaStart() {
		
		// donji bilten novosti
		ControlFooterPromo.initFooterAll(this);		
	}
	
	private void prepareToolBar() {
		// When the app config hides search, only the toolbar is hidden, and the field and button
		// are still wired below.
		if (ControlConfigApps.isHideSearchFilter()) {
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
				searchFilter(s);
			}
		});
		
		buttonViewCancelSearch = findImageButtonView(R.id.ButtonCancelSearchFilter);
		buttonViewCancelSearch.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// kad se izmeni text, automatski uradi filter
				editTextSearchFilter.setText("");
				// setText("") already fires the watcher; this call resets to the full list once
				// more.
				searchFilter(editTextSearchFilter.getEditableText());
			}
		});
		
		ControlCss.formatClearFilter(buttonViewCancelSearch, this);
		
	}
	
	/**
	 * Prikaz teksta kada nema dokumenota
	 */
	private void setEmptyListText() {
		try {
			TextView textView = findTextView(android.R.id.empty);
			if (textView!=null) {
				textView.setText(ConstText.НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ);
			}
		} catch (Exception e) {
			// null je
		}
	}
	
	@Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		
		if (filter != null && listFilterValueVisible!= null) {
			// samo na osnovu CbpdaFiltervalue
			CbpdaFiltervalue filterValueTree = listFilterValueVisible.get(position);
			Long documentTypeId = filter.getCbadmDocumenttype().getId();
			String colname = filter.getColname();
			// The value's colvalue and initdata are passed on as the first and second parameter.
			String col1param = filterValueTree.getColvalue();
			String col2param = filterValueTree.getInitdata();
			
			if (dal == null) {
				showDocumentOrList(documentTypeId, colname, col1param, col2param);
			} else {
				
				// A Dal with a child filter number continues down the chain; without a Dal or
				// without a child, documents are shown.
				Integer filterChild = dal.getFilterChild();
				
				if (filterChild == null) {
					showDocumentOrList(documentTypeId, colname, col1param, col2param);
				} else {
					// mozes da nastaviss (imas roditeljski where clause)
					showFilterChild(documentTypeId, colname, col1param, filterChild);
				}
			}
			
		}
	}
	
	private void showFilterChild(Long documentTypeId, String colname, String col1param, Integer filterChild) {
		// napravi sebi WhereClause koji je sledeci
		String whereClause = CommandDbCommon.createWhereString(colname, col1param);
		if (filterWhere != null) {
			whereClause = CommandDbCommon.createWhereAnd(whereClause, filterWhere);
		}
		start(this, ActivityFilter.class, ControlDocumentBundle.createBundleShowFilter(whereClause, filterChild));
		
	}


	void showDocumentOrList(Long documentTypeId, String colname, String col1param, String col2param) {
		// The column name "FILTER" means the value is the id of another filter, which is opened
		// with no inherited where clause.
		if ("FILTER".equals(colname)) {
			// to znaci da je pokazano da je sledeci filter
			start(this, ActivityFilter.class, ControlDocumentBundle.createBundleShowFilter(ControlConvert.toLong(col1param).longValue()));
			return;
		}
		
		ControlCustom controlCustomFactory = ControlCustomFactory.getInstance();
		// The custom flag chooses between always showing the document list and letting
		// ControlShowDocuments.showDocumentOrList decide.
		if (controlCustomFactory.showListIfOnlyOneDocument()) {
			// pokazi listu uvek, iako ima samo jedan dokument
			ControlShowDocuments.showDocumentList(this, documentTypeId, colname, col1param, col2param);
		} else {
			ControlShowDocuments.showDocumentOrList(this, documentTypeId, colname, col1param, col2param);
		}
		
	
	}
	
	@Override
	public String getDbPackageName() {
		// The database package name comes from the custom implementation.
		ControlCustom controlCustomFactory = ControlCustomFactory.getInstance();
		String packageName = controlCustomFactory.getPackageName();
		return packageName;
	}
	
	private void searchFilter(Editable s) {
		String s2 = s.toString();
		searchFilter(s2);
	}
	
	private void searchFilter(String s) {
		// promeni ono sto je sadrzano u "listFilterValueVisible"
		if (filter == null || listAdapter == null) {
			return;
		}
		List<CbpdaFiltervalue> listFiltervalues = filter.getCbpdaFiltervalueList();
		if (listFiltervalues == null) {
			listFiltervalues = ControlObjects.createListGeneric();
		}
		if (ConstMethods.isEmptyOrNull(s)) {
			// setuj listu bez ukljucene pretrage
			this.listFilterValueVisible = listFiltervalues;
			this.listAdapter.setListEntity(listFiltervalues);
			this.listAdapter.notifyDataSetChanged();
			return;
		}
				
		// The query is trimmed and lowercased once; each name and description is lowercased inside
		// contains, so "Beo" matches a value named "Beograd".
		s = s.trim().toLowerCase();
		List<CbpdaFiltervalue> list = ControlObjects.createListGeneric();
		for (CbpdaFiltervalue descr : listFiltervalues) {
			
			String name = descr.getName();
			String description = descr.getDescr();
			// A value matches when either its name or its description contains the query; a null
			// in either field simply does not match.
			if (contains(s, name) || contains(s, description)) {
				list.add(descr);
			}
		}
		this.listFilterValueVisible = list;
		// resetuj listadapter
		this.listAdapter.setListEntity(listFilterValueVisible);
		this.listAdapter.notifyDataSetChanged();
	}
	
	/**
	 * word must already be lowercased, because only text is lowercased here; either argument being
	 * null gives false.
	 */
	public boolean contains(String word, String text) {
		if (text == null) {
			return false;
		}
		if (word == null) {
			return false;
		}
		text = text.toLowerCase();
		boolean b = text.contains(word);
		return b;
	}
	

	
}
