/*
 * Static factory and helper methods that build the app's Android views. Most methods inflate a
 * fixed XML layout with no parent and cast its root to the expected widget type. A few pick the
 * layout from their arguments, such as field position, row parity or substrings of a style string.
 * Other helpers turn text views into links, choosing by URL prefix between an in-app video player,
 * a market link or an in-app web view, and they start ActivityWebView with the address under the
 * "url" extra. No state is kept between calls.
 */
package com.vs.android.view.control;

import com.oblaza.android.view.control.ControlStyle;
import com.oblaza.android.view.control.ControlIcons;

import java.util.List;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.vs.android.ActivityVideo;
import com.vs.android.ActivityWebView;
import com.vs.android.core.ActivityExecuteActionCore;
import com.vs.android.data.ItemDesc;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstUrl;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.R;
import com.vs.android.view.components.IncrEditText;
import com.vs.android.view.components.IncrImage;
import com.vs.android.view.components.IncrItemAction;
import com.vs.android.view.components.IncrItemsEdit;
import com.vs.android.view.components.IncrItemsView;
import com.vs.android.view.components.IncrPhoneButton;
import com.vs.android.view.components.IncrSpinner;
import com.vs.android.view.components.IncrTextButton;
import com.vs.android.view.components.IncrTextButtonLink;
import com.vs.android.view.components.IncrTextView;
import com.oblaza.android.core.activities.ActivityOblaZaCommonImpl;
import com.oblaza.android.core.activities.OblaZaActivity;

public class ControlAndroidComponents {

	/**
	 * Every factory here inflates with a null root, so the XML root's layout_ attributes are not
	 * turned into LayoutParams; the parent's defaults apply when the view is added unless the
	 * caller sets params. The cast throws ClassCastException if the layout's root is not the named
	 * type.
	 */
	public static RadioButton createRadioButton(final Context context) {
		RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.vc_radiobutton, null);
		return radioButton;
	}

	public static LinearLayout createListItem(final Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_listitem, null);
		return linearLayout;
	}
	
	public static LinearLayout createFieldRow(final Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_fieldrow, null);
		return linearLayout;
	}

	public static LinearLayout createFieldItemGroup(final Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_fielditemgroup, null);
		return linearLayout;
	}
	
	public static LinearLayout createFieldLabelGroup(final Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_fieldlabelgroup, null);
		return linearLayout;
	}

	public static LinearLayout createFieldLabelGroupRow(final Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_fieldlabelgrouprow, null);
		return linearLayout;
	}

	public static LinearLayout createItemButtonRow(final Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_ll_itembuttonrow, null);
		return linearLayout;
	}

	public static TextView createTextViewSmallFooter(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_footer, null);
		return textView;
	}
	
	public static TextView createTextViewCommandText(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_command, null);
		return textView;
	}

	/**
	 * Uses the same header_name layout as createTextViewHeaderName, so both methods return
	 * identically styled views.
	 */
	public static TextView createTextViewGpsgInfoSubHeaderTitle(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_header_name, null);
		return textView;
	}

	public static TextView createTextViewHeaderTitle(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_header_text, null);
		return textView;
	}

	public static TextView createTextViewHeaderName(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_header_name, null);
		return textView;
	}
	public static TextView createTextViewHeaderDescr(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_header_descr, null);
		return textView;
	}
	public static TextView createTextViewSeparator(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_separator, null);
		return textView;
	}
	public static TextView createTextViewAd(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_ad, null);
		return textView;
	}

	public static TextView createTextViewItemCount(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_itemcount, null);
		return textView;
	}

	public static TextView createTextViewValue(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_value, null);
		return textView;
	}

	public static TextView createTextViewFieldLabel(final Context context) {
		final TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.vc_textview_fieldlabel, null);
		return textView;
	}

	public static EditText createEditText(final Context context) {
		final EditText editText = (EditText) LayoutInflater.from(context).inflate(R.layout.vc_edittext, null);
		return editText;
	}
	
	/**
	 * Adds a separator view with its text set to empty, so only the layout's own size and
	 * background show. The separator is appended at the end of grp.
	 */
	public static void addSeparator(final ViewGroup grp, Context context) {
		final TextView textView = createTextViewSeparator(context);
		textView.setText("");
		grp.addView(textView);
	}

	/**
	 * Builds the activity's content. The theme is set first so that the system layout inflated
	 * next resolves its attributes against it. That layout then fills the window, and its
	 * LinearLayoutData child is returned for callers to add rows to.
	 */
	public static LinearLayout createLayout(OblaZaActivity activity) {
		ControlStyle.setTheme(activity.getOblaZaActivity());
		RelativeLayout relLayoutSystem = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_system, null);
		activity.setContentView(
				relLayoutSystem,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		
		final LinearLayout linLayout = activity.findLinearLayout(R.id.LinearLayoutData);
		// If findLinearLayout returns null, styling is skipped and null is returned, so callers
		// must check the result before adding views.
		if (linLayout != null) {
			linLayout.setGravity(android.view.Gravity.TOP);
			Integer margin5 = 5;
			// Padding is in pixels: 20 on top and 5 on the left, right and bottom.
			linLayout.setPadding(margin5,20,margin5,margin5);
		}
		return linLayout;
	}
	
	public static IncrPhoneButton createIncrPhoneButton(final Context context) {
		IncrPhoneButton incrListItemSync = (IncrPhoneButton) LayoutInflater.from(context).inflate(R.layout.vc_custom_button_phone, null);
		return incrListItemSync;
	}

	public static IncrSpinner createIncrSpinner(final Context context) {
		IncrSpinner incrListItemSync = (IncrSpinner) LayoutInflater.from(context).inflate(R.layout.vc_custom_spinner_field, null);
		return incrListItemSync;
	}

	public static IncrItemAction createIncrItemAction(final Context context) {
		IncrItemAction incrListItemSync = (IncrItemAction) LayoutInflater.from(context).inflate(R.layout.vc_custom_button_itemaction, null);
		return incrListItemSync;
	}
	
	public static Spinner createSpinner(final Context context) {
		Spinner incrSpinner = (Spinner) LayoutInflater.from(context).inflate(R.layout.vc_spinner, null);
		return incrSpinner;
	}

	/**
	 * The returned button always comes from vc_button_field, whatever the other arguments are.
	 */
	public static IncrTextButton createFieldTextButton(final Context context, boolean descr, boolean isFieldGrouped, int fieldIndex, boolean isLeftField) {
		int layout = R.layout.vc_button_field;
		final IncrTextButton incrTextView = (IncrTextButton) LayoutInflater.from(context).inflate(layout, null);
		return incrTextView;
	}

	public static IncrTextButtonLink createFieldTextButtonLink(final Context context, boolean descr, boolean isFieldGrouped, int fieldIndex, boolean isLeftField) {
		int layout = R.layout.vc_button_link_field;
		final IncrTextButtonLink incrTextButton = (IncrTextButtonLink) LayoutInflater.from(context).inflate(layout, null);
		return incrTextButton;
	}

	/**
	 * Picks one of several field layouts from the field's position. With neither grouping nor
	 * descr, vc_textview_field is used. Grouping alternates the layout by fieldIndex parity and by
	 * side, left (item) or right. descr is checked second and overrides any grouped choice with a
	 * descriptor layout of the same parity and side. Example: grouped, fieldIndex 3 and left gives
	 * vc_textview_fielditem; adding descr gives vc_textview_fielditem_descriptor1.
	 */
	public static IncrTextView createFieldTextView(final Context context, boolean descr, boolean isFieldGrouped, int fieldIndex, boolean isLeftField) {
		int layout = R.layout.vc_textview_field;
		if (isFieldGrouped) {
			// Odd indexes take the unsuffixed layouts, and even ones (0, 2, ...) take the _2
			// variants. In Java -1 % 2 is -1, so a negative odd index falls to the even branch.
			if (fieldIndex % 2 == 1) {
				if (isLeftField) {
					layout = R.layout.vc_textview_fielditem;
				} else {
					// This is the same as the default, so the right-hand cell in odd grouped rows
					// looks like an ungrouped field.
					layout = R.layout.vc_textview_field;
				}
			} else {
				if (isLeftField) {
					layout = R.layout.vc_textview_fielditem_2;
				} else {
					layout = R.layout.vc_textview_field_2;
				}
			}
		}

		// This check runs regardless of isFieldGrouped, so it overwrites whatever the grouping
		// step chose.
		if (descr) {
			if (fieldIndex % 2 == 1) {
				if (isLeftField) {
					layout = R.layout.vc_textview_fielditem_descriptor1;
				} else {
					layout = R.layout.vc_textview_field_descriptor1;
				}
			} else {
				if (isLeftField) {
					layout = R.layout.vc_textview_fielditem_descriptor2;
				} else {
					layout = R.layout.vc_textview_field_descriptor2;
				}
			}
		}
		final IncrTextView incrTextView = (IncrTextView) LayoutInflater.from(context).inflate(layout, null);
		return incrTextView;
	}

	public static IncrEditText createFieldEditText(final Context context) {
		int layout = R.layout.vc_custom_edittext_field;
		final IncrEditText incrTextView = (IncrEditText) LayoutInflater.from(context).inflate(layout, null);
		return incrTextView;
	}

	public static IncrItemsEdit createIncrItemsEdit(final Context context) {
		IncrItemsEdit incrItemsEdit = (IncrItemsEdit) LayoutInflater.from(context).inflate(R.layout.vc_custom_ll_itemsedit, null);
		return incrItemsEdit;
	}

	/**
	 * The border variant is chosen when the style contains the substring border:1px anywhere, for
	 * example "border:1px solid". A null style, or one without that substring, gets the plain
	 * layout.
	 */
	public static IncrItemsView createIncrItemsView(final Context context, ItemDesc rowDesc) {
		IncrItemsView incrItemsView;
		if (rowDesc.getStyle() == null || !rowDesc.getStyle().contains("border:1px")) {
			incrItemsView = (IncrItemsView) LayoutInflater.from(context).inflate(R.layout.vc_custom_ll_itemsview, null);
		} else {
			incrItemsView = (IncrItemsView) LayoutInflater.from(context).inflate(R.layout.vc_custom_ll_itemsviewborder, null);
		}
		return incrItemsView;
	}

	public static TableLayout createTableLayoutItems(final Context context) {
		TableLayout tableservicelist_items = (TableLayout) LayoutInflater.from(context).inflate(R.layout.vc_table_items, null);
		// Stretching all columns shares any extra width among them, so the table fills its
		// parent's width.
		tableservicelist_items.setStretchAllColumns(true);
		return tableservicelist_items;
	}

	public static TableLayout createTableLayoutSystem(final Context context) {
		TableLayout tablelayout_system_root = (TableLayout) LayoutInflater.from(context).inflate(R.layout.vc_table_system, null);
		return tablelayout_system_root;
	}
	
	public static TableRow createTableRowSystem(final Context context) {
		TableRow tableRowSystem = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_system, null);
		return tableRowSystem;
	}
	public static LinearLayout createLinearLayoutSystem(final Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_table_system_ll, null);
		return linearLayout;
	}
	public static LinearLayout createLinearRowSystem(final Context context) {
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_system_ll, null);
		return linearLayout;
	}

	public static TableLayout createTableLayoutTwoColumns(final Context context) {
		TableLayout tableservicelist_items = (TableLayout) LayoutInflater.from(context).inflate(R.layout.component_twocolumns, null);
		return tableservicelist_items;
	}

	public static TableRow createTableRowItemsView(final Context context) {
		TableRow tableRowSystem = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsview, null);
		return tableRowSystem;
	}

	/**
	 * Returns the same layout as the single-argument overload.
	 */
	public static TableRow createTableRowItemsView(final Context context, int rowIndex, String style) {
		TableRow tableRowSystem = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsview, null);
		return tableRowSystem;
	}

	public static TableRow createTableRowItemsViewPublicService(final Context context, int rowIndex, String style) {
		TableRow tableRowSystem = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsviewpublicservice, null);
		return tableRowSystem;
	}

	/**
	 * Alternating rows are used only when the style contains display:tableodd. Then rowIndex 0, 2,
	 * ... get the even layout and 1, 3, ... get the odd one. Otherwise, including a null style,
	 * every row uses the single public layout.
	 */
	public static TableRow createTableRowItemsViewNoBorder(final Context context, int rowIndex, String style) {
		TableRow tableRowSystem;
		if (style == null || !style.contains("display:tableodd")) {
			tableRowSystem = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsviewpublic, null);
		} else {
			if (rowIndex % 2 == 0) {
				tableRowSystem = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsviewpublic_even, null);
			} else {
				tableRowSystem = (TableRow) LayoutInflater.from(context).inflate(R.layout.vc_tablerow_itemsviewpublic_odd, null);
			}
		}
			
		return tableRowSystem;
	}

	/**
	 * Passes a null defaultIcon to the three-argument overload.
	 */
	public static Button createButtonSystem(Activity activity, String actionName) {
		return createButtonSystem(activity, actionName, null);
	}

	/**
	 * Icons are shown unless the app is configured as system-without-icons. In that mode only
	 * actions accepted by isActionWithIcons keep an icon; the rest get a button from
	 * createButtonSystemText.
	 */
	public static Button createButtonSystem(Activity activity, String actionName, Integer defaultIcon) {
		if (ControlConfigApps.isSystemWithoutIcons()) {
			if (ControlConfigApps.isActionWithIcons(actionName)) {
				return createButtonSystemImage(activity, actionName, defaultIcon);
			} else {
				return createButtonSystemText(activity, actionName);
			}
		} else {
			return createButtonSystemImage(activity, actionName, defaultIcon);
		}
	}

	public static Button createButtonSystemMain(Activity activity, String actionName, Integer defaultIcon) {
		Button button = createButtonSystem(activity, actionName, defaultIcon);
		// Width 0 with weight 1 gives each such button an equal share of a horizontal
		// LinearLayout. For example, three main buttons each take a third of the row, whatever
		// their text length.
		button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return button;
	}

	/**
	 * Inflates the system button, then lets ControlIcons add an icon on top for actionName,
	 * passing defaultIcon along.
	 */
	private static Button createButtonSystemImage(Activity activity, String actionName, Integer defaultIcon) {
		Button button = createButtonSystem(activity);
		ControlIcons.addIconTop(activity, button, actionName, defaultIcon);
		return button;
	}
	
	
	public static Button createButtonSystem(Activity activity) {
		final Button button = (Button) LayoutInflater.from(activity).inflate(R.layout.vc_button_system, null);
		return button;
	}

	public static ImageButton createButtonShortcut(Activity activity) {
		final ImageButton button = (ImageButton) LayoutInflater.from(activity).inflate(R.layout.vc_button_shortcut, null);
		return button;
	}

	/**
	 * The button comes from vc_button, the same layout as createButton, and gets no text or icon
	 * here.
	 */
	public static Button createButtonSystemText(Activity activity, String actionName) {
		final Button button = createButton(activity);
		return button;
	}

	/**
	 * This overload takes a string resource id, and ControlIcons places the icon above the button
	 * for that id.
	 */
	public static Button createButtonSystem(Activity activity, int textId) {
		final Button button = createButtonSystem(activity);
		ControlIcons.addIconTop(activity, button, textId);
		return button;
	}
	
	public static Button createButton(final Context context) {
		final Button button = (Button) LayoutInflater.from(context).inflate(R.layout.vc_button, null);
		return button;
	}

	/**
	 * Previous and next buttons share the value-button layout.
	 */
	public static Button createButtonPrevNext(final Context context) {
		return createButtonValue(context);
	}

	public static Button createButtonValue(final Context context) 	{
		final Button button = (Button) LayoutInflater.from(context).inflate(R.layout.vc_button_value, null);
		return button;
	}
	public static Button createButtonSync(final Context context) 	{
		final Button button = (Button) LayoutInflater.from(context).inflate(R.layout.vc_button_sync, null);
		return button;
	}

	/**
	 * Tints the drawable by multiplying it with the theme's spinner color from ControlCss, but
	 * only when isMultiplySpinner returns true. The color is unboxed from an Integer, so a null
	 * from ControlCss would throw a NullPointerException on that path.
	 */
	public static void changeColor(Drawable image, Resources.Theme theme) {
		if (isMultiplySpinner()) {
			PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
			Integer colorMultiplySpinner = ControlCss.getColorMultiplySpinner(theme);
			int colorFilter = colorMultiplySpinner;
			image.setColorFilter(colorFilter, mode);
		}
	}

	private static boolean isMultiplySpinner() {
		return false;
	}

	public static void changeColorTest(Drawable image) {
	}

	/**
	 * Keeps URLSpan's click handling and link colour but turns the underline off. The underline is
	 * cleared after super.updateDrawState because that call turns it on.
	 */
	private static class URLSpanNoUnderline extends URLSpan {
		public URLSpanNoUnderline(String url) {
			super(url);
		}
		@Override public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setUnderlineText(false);
		}
	}
	/**
	 * Wraps value in an anchor pointing to url and parses the result with Html.fromHtml. Neither
	 * string is escaped, so url must not contain a double quote, and value is read as HTML.
	 * formatAsLink then makes the anchor clickable.
	 */
	public static void toLinkReal(final Activity activity, final TextView txt, String url, String value) {
		txt.setText(Html.fromHtml("<a href=\"" + url + "\">" + value + "</a>"));
		 formatAsLink(txt);
	}
	
	/**
	 * Chooses how a tap on txt opens url, based on its prefix. YouTube links go to ActivityVideo
	 * when the config allows it and become a real anchor otherwise. market: links become anchors
	 * only when some app can handle them, with the rewritten form tried second, and they show a
	 * toast if neither works. Anything else opens in ActivityWebView through openUrl. In every
	 * branch txt shows value, not url, and a null url throws at startsWith.
	 */
	public static void toLink(final ActivityExecuteActionCore oblazaActivity, final TextView txt, final String url, String value) {
		final Activity activity = oblazaActivity.getOblaZaActivity();
		if (url.startsWith("http://www.youtube.com")) {
			if (ControlConfigApps.isShowYouTubeInActivity()) {
				final String vidId = url.replace("http://www.youtube.com/watch?v=", "");
				txt.setText(value);
				//Define your action when the button is clicked
				txt.setOnClickListener(new View.OnClickListener() {
					public void onClick(View arg0) { 
						Intent videoPlayer = new Intent(null, Uri.parse("ytv://" + vidId), activity, ActivityVideo.class);
						activity.startActivity(videoPlayer);
					}
				});
			} else {
				toLinkReal(activity, txt, url, value);
			}
		} else if (url.startsWith("market:")) {
			// The market link is made clickable only if some activity resolves ACTION_VIEW for it,
			// so a tap can open something.
			if (ControlAndroidComponents.isIntentAvailable(activity, url)) {
				toLinkReal(activity, txt, url, value);
				// Must run after toLinkReal, because toLinkReal creates the URLSpan that this call
				// replaces.
				ControlAndroidComponents.stripUnderlines(txt);
			} else {
				// Second attempt, using the form rewritten by fixGooglePlayLink.
				String url2 = fixGooglePlayLink(url);
				if (ControlAndroidComponents.isIntentAvailable(activity, url2)) {
					toLinkReal(activity, txt, url2, value);
					ControlAndroidComponents.stripUnderlines(txt);
				} else {
					txt.setText(value);
					//Define your action when the button is clicked
					txt.setOnClickListener(new View.OnClickListener() {
						public void onClick(View arg0) { 
                      		// Neither form resolved, so a tap only shows the failing URL in a
                      		// short toast.
                      		Toast.makeText(activity, "Problem: " + url + " !!!", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		} else {
			txt.setText(value);
			//Define your action when the button is clicked
			txt.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) { 
					// Every other scheme, including other http and https hosts, opens inside
					// ActivityWebView rather than an external browser.
					ControlAndroidComponents.openUrl(oblazaActivity, url);
				}
			});
		}
	}
	
	/**
	 * Replaces every occurrence of MARKET_PROTOCOL followed by details with MARKET. If that
	 * sequence is absent the URL comes back unchanged, and the second availability check in toLink
	 * then repeats the first.
	 */
	public static String fixGooglePlayLink(String url) {
		String url2 = url.replace(ConstUrl.MARKET_PROTOCOL + "details", "" + ConstUrl.MARKET);
		return url2;
	}

	/**
	 * Swaps each URLSpan for a URLSpanNoUnderline over the same start and end, keeping its URL.
	 * The cast needs the view's text to be Spannable; if it is not, the exception is printed and
	 * the text stays as it was.
	 */
	private static void stripUnderlines(TextView textView) {
		try {
			Spannable s = (Spannable)textView.getText();
			URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
			for (URLSpan span: spans) {
				int start = s.getSpanStart(span);
				int end = s.getSpanEnd(span);
				s.removeSpan(span);
				span = new URLSpanNoUnderline(span.getURL());
				s.setSpan(span, start, end, 0);
			}
			textView.setText(s);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static boolean isIntentAvailable(Context context, String mURLToCheck) {
		return isIntentAvailable(context,Intent.ACTION_VIEW,mURLToCheck);
	}
	/**
	 * Returns true when at least one activity matches the action and the parsed URI under
	 * MATCH_DEFAULT_ONLY, meaning an implicit intent can start it. Any exception, such as
	 * Uri.parse on a null string, yields false after its stack trace is printed.
	 */
	public static boolean isIntentAvailable(Context context, String mIntentToCheck, String mURLToCheck) {
		try {
			final Uri mUri = Uri.parse(mURLToCheck);
			if(mUri == null) {
				return false;
			}
			final Intent mIntent= new Intent(mIntentToCheck, mUri);
			final PackageManager mPackageManager = context.getPackageManager();
			final List<ResolveInfo> mApps= mPackageManager.queryIntentActivities(mIntent, PackageManager.MATCH_DEFAULT_ONLY);
			return mApps.size() > 0;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * LinkMovementMethod is what makes URLSpans respond to taps; without it the anchor would only
	 * be styled. Links are drawn white whatever the view's background is.
	 */
	public static void formatAsLink(TextView txt) {
		txt.setMovementMethod(LinkMovementMethod.getInstance());
		txt.setLinkTextColor(Color.WHITE);
	}

	/**
	 * The margins (0, 3, 0, 3) and the padding (2, 3, 2, 3) are in pixels. The params are
	 * LinearLayout ones, so they fit only an image placed inside a LinearLayout.
	 */
	public static void formatImage(final IncrImage incrImage) {
		LinearLayout.LayoutParams layoutParamsImage;
		layoutParamsImage = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParamsImage.setMargins(0, 3, 0, 3);
		incrImage.setLayoutParams(layoutParamsImage);
		incrImage.setPadding(2, 3, 2, 3);
	}
	
	
	/**
	 * Each openUrl overload opens ActivityWebView with the address in the "url" extra. They differ
	 * only in which start helper launches it.
	 */
	public static void openUrl(final ActivityExecuteActionCore core, final String url) {
		final Activity activity = core.getOblaZaActivity();
		Bundle params = new Bundle();
		params.putString("url", url);
		core.start(activity, ActivityWebView.class, params);
	}
	public static void openUrl(final OblaZaActivity activity, final String url) {
		Bundle params = new Bundle();
		params.putString("url", url);
		activity.start(activity, ActivityWebView.class, params);
	}
	public static void openUrl(final Activity activity, final String url) {
		Bundle params = new Bundle();
		params.putString("url", url);
		ActivityOblaZaCommonImpl.start(activity, ActivityWebView.class, params);
	}
	
	public static void openUrl(final Context context, final String url) {
		Bundle params = new Bundle();
		params.putString("url", url);
		ActivityOblaZaCommonImpl.start(context, ActivityWebView.class, params);
	}
	
	/**
	 * Hands the URL to whatever app handles ACTION_VIEW instead of ActivityWebView. Android throws
	 * ActivityNotFoundException if no app does, and that exception is not caught here.
	 */
	public static void openUrlInBrowser(final Activity activity, final String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
		activity.startActivity(intent);
	}
	
	/**
	 * Uses the plain button layout rather than vc_button.
	 */
	public static Button createButtonGpsg(final Context context) {
		final Button button = (Button) LayoutInflater.from(context).inflate(R.layout.vc_button_plain, null);
		return button;
	}

	/**
	 * Uses the document's OblaZaActivity as the inflation context.
	 */
	public static Button createButton(OblaZaActivityDocument activityDocument) {
		return createButton(activityDocument.getOblaZaActivity());
	}
}
