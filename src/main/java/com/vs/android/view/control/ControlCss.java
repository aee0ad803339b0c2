/*
 * Applies a small CSS-like style string to the app's custom views, and reads colours and drawables
 * from the theme. Each format method wraps its view in an anonymous CssExpression. Its format(css)
 * splits the string into key:value pairs and offers every pair to a fixed set of
 * ControlCssCommands setters, each of which acts only on keys it recognises. Theme helpers obtain
 * a one-attribute TypedArray, read it and recycle it. The remaining helpers set visibility from
 * emptiness, convert between dip and pixels, cache the button background and pad the document
 * screen's containers.
 */
package com.vs.android.view.control;

import com.oblaza.android.view.control.ControlIcons;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.vs.android.data.DocumentTypeDesc;
import com.oblaza.android.util.ControlIsDebug;
import com.vs.android.view.R;
import com.vs.android.view.components.IncrClassicSpinner;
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
import com.vs.android.view.components.IncrValueComponent;
import com.vs.android.view.components.OldIncrTextViewButton;
import com.oblaza.android.util.ControlTextSize;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

import java.util.Arrays;
import java.util.regex.Pattern;

public class ControlCss {

	//kod sto raspravamo css
	static Pattern P_SEPARATE_EXPRESSIONS = Pattern.compile(";");
	/**
	 * Splits one expression at colons. Together with the ';' pattern above,
	 * "padding:1,2,3,4;font-size:large" yields the pairs (padding, 1,2,3,4) and (font-size,
	 * large).
	 */
	static Pattern P_SEPARATE_KEY_VALUE = Pattern.compile(":");
	
	//kod utility metoda kojih koristimo vise puta
	private abstract static class CssExpression {
		/**
		 * Receives one parsed pair, and each subclass routes it to the setters for one view type.
		 * Keys and values arrive untrimmed, so " padding" with a leading space will not match the
		 * setters' exact key comparison.
		 */
		public abstract void format(String key, String value); 
		/**
		 * Empty or null css does nothing. Expressions that are empty or do not split into exactly
		 * two parts are skipped without error. A value containing a colon is dropped this way, and
		 * so is "color:", because Pattern.split drops the trailing empty string and leaves one
		 * part. Pairs are applied in string order, so a later duplicate key wins.
		 */
		public void format(String css) {
			if (ConstMethods.isEmptyOrNull(css)) {
				return;
			}
			for (String expression : P_SEPARATE_EXPRESSIONS.split(css)) {
				if (ConstMethods.isEmptyOrNull(expression)) {
					continue;
				}
				String[] keyValue = P_SEPARATE_KEY_VALUE.split(expression);
				if (keyValue == null || keyValue.length != 2) {
					continue;
				}
				
				String key = keyValue[0];
				String value = keyValue[1];
				
				format(key, value);
			}		
		}
	}
	
	//kod image
	public static void format(final Activity activity, final IncrImage image, String css) {
		// The parent is read once, before parsing. text-align goes to the parent's gravity rather
		// than to the image, and only when that parent is a LinearLayout.
		final ViewParent viewParent = image.getParent();
		new CssExpression() {
			@Override
			public void format(String key, String value) {
				if (viewParent instanceof LinearLayout) {
					ControlCssCommands.setTextAlign((LinearLayout) viewParent, key, value);
				}
				ControlCssCommands.setWidth(image, key, value);
		        ControlCssCommands.setPadding(image, key, value);
				ControlCssCommands.setMargin(image, key, value);
			}
		}.format(css);
	}
	
	public static void format(final Activity activity, final IncrEditText view, String css) {
	}
	
	public static void format(final Activity activity, final IncrItemsEdit view, String css) {
	}
	
	/**
	 * Item lists honour only padding and margin. The margin setter replaces the view's layout
	 * params with TableLayout ones.
	 */
	public static void format(final Activity activity, final IncrItemsView view, String css) {
		new CssExpression() {
			@Override
			public void format(String key, String value) {
				ControlCssCommands.setPadding(view, key, value);
				ControlCssCommands.setMargin(view, key, value);
			}
		}.format(css);
	}
	
	public static void format(final Activity activity, final IncrClassicSpinner view, String css) {
	}
	
	/**
	 * Text views take the widest key set: text-align, font-size, color, background-color, padding
	 * and margin. Each setter ignores keys it does not own.
	 */
	public static void format(final Activity activity, final IncrTextView view, String css) {
		new CssExpression() {
			@Override
			public void format(String key, String value) {
		        ControlCssCommands.setTextAlign(view, key, value);
		        ControlCssCommands.setFontSize(view, key, value);
		        ControlCssCommands.setColor(activity, view, key, value);
		        ControlCssCommands.setBackgroundColor(activity, view, key, value);
				ControlCssCommands.setPadding(view, key, value);
				ControlCssCommands.setMargin(view, key, value);
			}
		}.format(css);
	}

	/**
	 * Text buttons react only to font-size and color, as do link buttons below.
	 */
	public static void format(final Activity activity, final IncrTextButton view, String css) {
		new CssExpression() {
			@Override
			public void format(String key, String value) {
		        ControlCssCommands.setFontSize(view, key, value);
		        ControlCssCommands.setColor(activity, view, key, value);
			}
		}.format(css);
	}
	
	public static void format(final Activity activity, final IncrTextButtonLink view, String css) {
		new CssExpression() {
			@Override
			public void format(String key, String value) {
		        ControlCssCommands.setFontSize(view, key, value);
		        ControlCssCommands.setColor(activity, view, key, value);
			}
		}.format(css);
	}
	
	public static void format(final Activity activity, final IncrValueComponent view, String css) {
	}

	public static void format(final Activity activity, final IncrItemAction view, String css) {
	}
	
	public static void format(final Activity activity, final OldIncrTextViewButton view, String css) {
	}

	public static void format(final Activity activity, final IncrPhoneButton view, String css) {
	}

	public static void format(final Activity activity, final IncrSpinner view, String css) {
	}
	
	/**
	 * Finds the attribute's index by binary search, so attrs must be sorted. With the
	 * single-element arrays used in this class, the index is 0. Returns 0 when the theme leaves
	 * the colour undefined.
	 */
	public static int getColor(TypedArray typedArray, int attr, int[] attrs) {
		return typedArray.getColor(Arrays.binarySearch(attrs, attr), 0);
	}
	
	/**
	 * Uses the same index lookup as getColor. The result is null when the attribute is not set.
	 */
	public static Drawable getDrawable(TypedArray typedArray, int attr, int[] attrs) {
		return typedArray.getDrawable(Arrays.binarySearch(attrs, attr));
	}
	
	/**
	 * Attribute read by getTextButtonBackgroundDrawableReal; the variant ending in 1 returns the
	 * other button background attribute.
	 */
	public static int getButtonBackgroundAttr() {
		return R.attr.buttonbackground2;
	}
	
	public static int getButtonBackgroundAttr1() {
		return R.attr.buttonbackground;
	}

	/**
	 * Each theme getter builds a one-element attribute array, reads the value and recycles the
	 * TypedArray before returning, so nothing touches the array after recycle.
	 */
	public static Drawable getButtonBackground(Resources.Theme theme) { 
	    int[] attrs = new int[] { R.attr.buttonbackground2 };
	    TypedArray ta = theme.obtainStyledAttributes(attrs);
	    Drawable drawable = getDrawable(ta, R.attr.buttonbackground2, attrs);
	    ta.recycle();
	    return drawable;
	}
	
	public static int getColorAppText(Resources.Theme theme) { 
	    int[] attrs = new int[] { R.attr.apptext };
	    TypedArray ta = theme.obtainStyledAttributes(attrs);
	    int color = getColor(ta, R.attr.apptext, attrs);
	    ta.recycle();
	    return color;
	}

	public static int getColorBack(Resources.Theme theme) { 
	    int[] attrs = new int[] { R.attr.tintDatePicker };
	    TypedArray ta = theme.obtainStyledAttributes(attrs);
	    int color = getColor(ta, R.attr.tintDatePicker, attrs);
	    ta.recycle();
	    return color;
	}

	public static int getColorMultiplySpinner(Resources.Theme theme) { 
	    int[] attrs = new int[] { R.attr.multiplyspinnercolor };
	    TypedArray ta = theme.obtainStyledAttributes(attrs);
	    int color = getColor(ta, R.attr.multiplyspinnercolor, attrs);
	    ta.recycle();
	    return color;
	}

	//boja labela
	public static void formatLabel(Activity activity, TextView view) {
		// Sets the label text colour from the theme's heading2 attribute. Any failure is printed,
		// and the view keeps its current colour.
		try {
		    Resources.Theme theme = activity.getTheme();
		    int[] attrs = new int[] { R.attr.heading2 };
		    TypedArray ta = theme.obtainStyledAttributes(attrs);
			int color = getColor(ta, R.attr.heading2, attrs);
			ta.recycle();
			view.setTextColor(color);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void formatLabel(Activity activity, final TextView textViewLabel, String css) {
		// The theme colour is applied first. The css then supplies only a font size, so a color
		// key in it has no effect here.
		formatLabel(activity, textViewLabel);
		new CssExpression() {
			@Override
			public void format(String key, String value) {
				ControlCssCommands.setTVFontSize(textViewLabel, key, value);
			}
		}.format(css);
	}
	
	//weight iz css
	public static Integer getWeight(String css) {
		// Returns the first weight value, with the key matched case-insensitively, unlike the
		// setters' keys. For example, "padding:1,1,1,1;Weight:3" gives 3. Returns null when css is
		// empty, when no weight is present or when parsing throws.
		try {
			if (ConstMethods.isEmptyOrNull(css)) {
				return null;
			}
			for (String expression : P_SEPARATE_EXPRESSIONS.split(css)) {
				if (ConstMethods.isEmptyOrNull(expression)) {
					continue;
				}
				String[] keyValue = P_SEPARATE_KEY_VALUE.split(expression);
				if (keyValue == null || keyValue.length != 2) {
					continue;
				}
				
				String key = keyValue[0];
				String value = keyValue[1];
				if (key.equalsIgnoreCase("weight")) {
					return ControlConvert.toInteger(value);
				}
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	public static void changeVisibilityIfEmpty(View view, String value, boolean hideCell) {
		// With hideCell false, an empty value sets the view and its parent to GONE, which frees
		// their space. With hideCell true, the view becomes INVISIBLE and keeps its space. A
		// non-empty value makes the view VISIBLE again, and in the first branch its parent too.
		// The parent must be a LinearLayout or the cast throws.
		if (!hideCell) {
			LinearLayout viewParent = (LinearLayout) view.getParent(); 
			if (ConstMethods.isEmptyOrNull(value)) {
				view.setVisibility(View.GONE);
				if (!hideCell && viewParent != null) {
					viewParent.setVisibility(View.GONE);
				}
			} else {
				view.setVisibility(View.VISIBLE);
				if (!hideCell && viewParent != null) {
					viewParent.setVisibility(View.VISIBLE);
				}
			}		
		} else {
			LinearLayout viewParent = (LinearLayout) view.getParent(); 
			if (ConstMethods.isEmptyOrNull(value)) {
				view.setVisibility(View.INVISIBLE);
				if (!hideCell && viewParent != null) {
					viewParent.setVisibility(View.INVISIBLE);
				}
			} else {
				view.setVisibility(View.VISIBLE);
				if (!hideCell && viewParent != null) {
					viewParent.setVisibility(View.VISIBLE);
				}
			}					
		}
	}

	public static void formatTextViewButton(TextView textView) {
		// Gives a fixed button look: text size 20, centred, 2 dp padding left and right and 6 dp
		// top and bottom, each converted to pixels for the screen density.
		ControlTextSize.setCommonTextSize(textView, 20);
		textView.setGravity(Gravity.CENTER);
		textView.setPadding(dipToPx(2, textView.getContext()), dipToPx(6, textView.getContext()), dipToPx(2, textView.getContext()), dipToPx(6, textView.getContext()));
	}

	public static int dipToPx(int dip, Context context) {
		Resources r = context.getResources();
		// Adds 0.5 before truncating so the result rounds. For example, 5 dip at density 1.5 is
		// 7.5, plus 0.5 gives 8.
		return (int) (dip * r.getDisplayMetrics().density + 0.5f);
	}

	//pretvaranje px u dip
	public static int pxToDip(int px, Context context) {
		Resources r = context.getResources();
		// Uses the same rounding in reverse. For example, 10 px at density 1.5 is 6.67, plus 0.5
		// truncates to 7.
		return (int) (px / r.getDisplayMetrics().density + 0.5f);
	}

	public static void formatClearFilter(ImageButton imageButton, Activity activity) {
		ControlIcons.addIconImage(activity, imageButton, R.drawable.ocisti);
	}
	
	//pozadina dugmeta, iz kesa ako postoji
	public static Drawable getTextButtonBackgroundDrawable(Resources.Theme theme) {
		// Checks the cache for this theme first. On a miss it reads the attribute, and it stores
		// the result only when it is non-null and ControlIsDebug.isSaveResources() returns true.
		// Otherwise every call reads the theme again.
		Drawable drawable = ControlIconsCache.getTextButtonBackgroundDrawable(theme);
		if (drawable != null) {
			return drawable;
		}
		drawable = getTextButtonBackgroundDrawableReal(theme);
		if (drawable != null && ControlIsDebug.isSaveResources()) {
			ControlIconsCache.addDrawable(theme, drawable);
		}
		return drawable;
	}

	static Drawable getTextButtonBackgroundDrawableReal(Resources.Theme theme) { 
	    int[] attrs = new int[] { getButtonBackgroundAttr() };
	    TypedArray ta = theme.obtainStyledAttributes(attrs);
	    
	    Drawable drawable = getDrawable(ta, getButtonBackgroundAttr(), attrs);
	    ta.recycle();
	    return drawable;
	}

	//izgled of dokumenta and item of dokumenta
	public static void setStyle(Activity activity, DocumentTypeDesc documentTypeDesc, LinearLayout documentView, LinearLayout documentBottomView, LinearLayout documentItemsView) {
		// Applies each document section's style string to its container. Only padding keys take
		// effect here.
		setStyle(activity, documentTypeDesc.getDocumentDataStyle(), documentView);		
		setStyle(activity, documentTypeDesc.getDocumentDataBottomStyle(), documentBottomView);		
		setStyle(activity, documentTypeDesc.getDocumentItemsDataStyle(), documentItemsView);
		
		// Both item tables are looked up on the activity: the Group1 style goes to the Real2 table
		// and the Group2 style to the Real table. A table absent from the layout comes back null,
		// and setStyle skips it.
		TableLayout tableLayoutDocumentItemsReal2 = (TableLayout) activity.findViewById(R.id.TableLayoutDocumentItemsReal2); 
		TableLayout tableLayoutDocumentItemsReal = (TableLayout) activity.findViewById(R.id.TableLayoutDocumentItemsReal);
		setStyle(activity, documentTypeDesc.getDocumentItemsGroup1Style(), tableLayoutDocumentItemsReal2);
		setStyle(activity, documentTypeDesc.getDocumentItemsGroup2Style(), tableLayoutDocumentItemsReal);
	}

	public static void setStyle(Activity activity, String css, final LinearLayout view) {
		// Null views are skipped, so callers can pass findViewById results directly.
		if (view == null) {
			return;
		}
		new CssExpression() {
			@Override
			public void format(String key, String value) {
				ControlCssCommands.setPadding(view, key, value);
			}
		}.format(css);
	}
	
}
