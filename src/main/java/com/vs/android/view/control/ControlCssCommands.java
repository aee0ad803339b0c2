/*
 * Holds the per-key setters behind the style parser. Each setter takes a parsed key and value,
 * acts only when the key is its own and otherwise returns with no change. Many type-specific
 * overloads forward to TextView versions so that one implementation serves several view classes.
 * Recognised keys are text-align, font-size, color, background-color, padding, margin, width and
 * height. Padding and margin values are comma-separated integers in left, top, right, bottom
 * order, used as raw pixels.
 */
package com.vs.android.view.control;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.vs.android.view.components.IncrImage;
import com.vs.android.view.components.IncrItemsView;
import com.vs.android.view.components.IncrTextButton;
import com.vs.android.view.components.IncrTextButtonLink;
import com.vs.android.view.components.IncrTextView;
import com.oblaza.android.util.ControlTextSize;
import com.oblaza.android.library.util.ControlConvert;

import java.util.regex.Pattern;

//key:value of css processiramo
public class ControlCssCommands {

	/**
	 * Separates the four numbers of padding and margin values, e.g. "4,2,4,2".
	 */
	private static final String VALUE_SEPARATOR = ",";
	private static final String LEFT = "left";
	private static final String RIGHT = "right";
	private static final String CENTER = "center";
	/**
	 * TOP and BOTTOM are also accepted as text-align values, and they map to vertical gravity.
	 */
	private static final String TOP = "top";
	private static final String BOTTOM = "bottom";
	private static final String TEXT_ALIGN = "text-align";
	private static final String FONT_SIZE = "font-size";
	private static final String XX_SMALL = "xx-small";
	private static final String X_SMALL = "x-small";
	private static final String SMALL = "small";
	private static final String MEDIUM = "medium";
	private static final String LARGE = "large";
	private static final String X_LARGE = "x-large";
	private static final String XX_LARGE = "xx-large";
	private static final String COLOR = "color";
	/**
	 * Colour value meaning the theme's label colour rather than a literal colour.
	 */
	private static final String LABEL = "label";
	private static final String BACKGROUND_COLOR = "background-color";
	private static final String PADDING = "padding";
	private static final String MARGIN = "margin";
	private static final Pattern P_VALUE_SEPARATOR = Pattern.compile(VALUE_SEPARATOR);
	
	//kod image
	public static void setTextAlign(LinearLayout view, String key, String value) {
		// Key and value matching is exact and case-sensitive. setGravity replaces the previous
		// gravity, so an earlier vertical setting is lost when center is applied. Unknown values
		// leave the gravity unchanged.
		if (TEXT_ALIGN.equals(key)) {
			if (CENTER.equals(value)) {
				view.setGravity(Gravity.CENTER_HORIZONTAL);
			} else if (RIGHT.equals(value)) {
				view.setGravity(Gravity.RIGHT);
			} else if (LEFT.equals(value)) {
				view.setGravity(Gravity.LEFT);
			} else if (TOP.equals(value)) {
				view.setGravity(Gravity.TOP);
			} else if (BOTTOM.equals(value)) {
				view.setGravity(Gravity.BOTTOM);
			}
		}
	}

	/**
	 * These package-private forwarders let IncrTextView and IncrTextButton share the TextView
	 * alignment logic.
	 */
	static void setTextAlign(IncrTextView incrTextViewCell, String key, String value) {
		ControlCssCommands.setTextViewAlign(incrTextViewCell, key, value);
	}
	
	public static void setTextAlign(IncrTextButton incrTextViewCell, String key, String value) {
		ControlCssCommands.setTextViewAlign(incrTextViewCell, key, value);
	}
	
	//kod text view
	public static void setTextViewAlign(TextView incrTextViewCell, String key, String value) {
		// Uses the same mapping as the LinearLayout version, applied to the text inside the
		// TextView.
		if (TEXT_ALIGN.equals(key)) {
			if (CENTER.equals(value)) {
				incrTextViewCell.setGravity(Gravity.CENTER_HORIZONTAL);
			} else if (RIGHT.equals(value)) {
				incrTextViewCell.setGravity(Gravity.RIGHT);
			} else if (LEFT.equals(value)) {
				incrTextViewCell.setGravity(Gravity.LEFT);				
			} else if (TOP.equals(value)) {
				incrTextViewCell.setGravity(Gravity.TOP);
			} else if (BOTTOM.equals(value)) {
				incrTextViewCell.setGravity(Gravity.BOTTOM);
			}
		}
	}

	/**
	 * Each text view class has its own overload, and all of them resolve to setTVFontSize.
	 */
	static void setFontSize(IncrTextView incrTextViewCell, String key, String value) {
		ControlCssCommands.setTVFontSize(incrTextViewCell, key, value);
	}
	
	static void setFontSize(IncrTextButton incrTextViewCell, String key, String value) {
		ControlCssCommands.setTVFontSize(incrTextViewCell, key, value);
	}
	
	static void setFontSize(IncrTextButtonLink incrTextViewCell, String key, String value) {
		ControlCssCommands.setTVFontSize(incrTextViewCell, key, value);
	}

	public static void setTVFontSize(TextView incrTextViewCell, String key, String value) {
		if (FONT_SIZE.equals(key)) {
			// Named sizes run from xx-small to xx-large as 10, 12, 14, 18, 22, 26 and 30. Any
			// other value is tried as a number, so "16.5" sets 16.5. A null conversion changes
			// nothing, and a thrown exception is printed and ignored.
			if (LARGE.equals(value)) {
				ControlTextSize.setCommonTextSize(incrTextViewCell, 22);
			} else if (MEDIUM.equals(value)) {
				ControlTextSize.setCommonTextSize(incrTextViewCell, 18);
			} else if (X_LARGE.equals(value)) {
				ControlTextSize.setCommonTextSize(incrTextViewCell, 26);
			} else if (XX_LARGE.equals(value)) {
				ControlTextSize.setCommonTextSize(incrTextViewCell, 30);
			} else if (SMALL.equals(value)) {
				ControlTextSize.setCommonTextSize(incrTextViewCell, 14);
			} else if (X_SMALL.equals(value)) {
				ControlTextSize.setCommonTextSize(incrTextViewCell, 12);
			} else if (XX_SMALL.equals(value)) {
				ControlTextSize.setCommonTextSize(incrTextViewCell, 10);
			} else {
				try {
					Float size = ControlConvert.toFloat(value);
					if (size != null) {
						ControlTextSize.setCommonTextSize(incrTextViewCell, size.floatValue());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * These forwarders send the three text classes to setTVColor.
	 */
	static void setColor(Activity activity, IncrTextView incrTextViewCell, String key, String value) {
		setTVColor(activity, incrTextViewCell, key, value);
	}
	
	static void setColor(Activity activity, IncrTextButton incrTextViewCell, String key, String value) {
		setTVColor(activity, incrTextViewCell, key, value);
	}
	
	static void setColor(Activity activity, IncrTextButtonLink incrTextViewCell, String key, String value) {
		setTVColor(activity, incrTextViewCell, key, value);
	}
	
	static void setTVColor(Activity activity, TextView incrTextViewCell, String key, String value) {
		try {
			if (COLOR.equals(key)) {
				// "label" takes heading2 from the theme through ControlCss.formatLabel, and "date"
				// uses a fixed colour. Anything else goes to Color.parseColor, e.g. "#FF0000" or
				// "red". An unparseable value throws IllegalArgumentException, which is caught, so
				// the text keeps its colour.
				if (LABEL.equals(value)) {
					ControlCss.formatLabel(activity, incrTextViewCell);
				} else if ("date".equals(value)) {
					incrTextViewCell.setTextColor(Color.parseColor("#FBB03B"));
				} else {
					incrTextViewCell.setTextColor(Color.parseColor(value));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Key-less variant for callers that already hold a colour value. It has no "label" case, so
	 * "label" reaches parseColor and its exception is caught.
	 */
	public static void setColor(TextView textView, String value) {
		try {
			if ("date".equals(value)) {
				textView.setTextColor(Color.parseColor("#FBB03B"));
			} else {
				textView.setTextColor(Color.parseColor(value));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static void setBackgroundColor(Activity activity, IncrTextView incrTextViewCell, String key, String value) {
		try {
			if (BACKGROUND_COLOR.equals(key)) {
				// "label" goes through formatLabel, which sets the text colour from heading2 and
				// leaves the background alone. Other values follow the same rules as the text
				// colour setter.
				if (LABEL.equals(value)) {
					ControlCss.formatLabel(activity, incrTextViewCell);					
				} else if ("date".equals(value)) {
					incrTextViewCell.setBackgroundColor(Color.parseColor("#FBB03B"));
				} else {
					incrTextViewCell.setBackgroundColor(Color.parseColor(value));					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the padding key is forwarded to the four-number parser below.
	 */
	static void setPadding(IncrTextView incrTextViewCell, String key, String value) {
		if (PADDING.equals(key)) {
			setPadding(incrTextViewCell, value);
		}
	}
	
	/**
	 * Requires exactly four comma-separated parts that all convert to non-null integers; otherwise
	 * nothing changes. For example, "4,2,4" has three parts and is ignored. The values are pixels,
	 * passed straight to View.setPadding.
	 */
	public static void setPadding(TextView incrTextViewCell, String value) {
		String[] values = P_VALUE_SEPARATOR.split(value);
		if (values.length == 4) {
			Integer left = ControlConvert.toInteger(values[0]);
			Integer top = ControlConvert.toInteger(values[1]);
			Integer right = ControlConvert.toInteger(values[2]);
			Integer bottom = ControlConvert.toInteger(values[3]);
			if (left != null && top != null && right != null && bottom != null) {
				incrTextViewCell.setPadding(left, top, right, bottom);
			}
		}
	}
	
	/**
	 * Item lists follow the same four-integer rule as the TextView version, with the parsing
	 * repeated inline.
	 */
	public static void setPadding(IncrItemsView incrTextViewCell, String key, String value) {
		if (PADDING.equals(key)) {
			String[] values = P_VALUE_SEPARATOR.split(value);
			if (values.length == 4) {
				Integer left = ControlConvert.toInteger(values[0]);
				Integer top = ControlConvert.toInteger(values[1]);
				Integer right = ControlConvert.toInteger(values[2]);
				Integer bottom = ControlConvert.toInteger(values[3]);
				if (left != null && top != null && right != null && bottom != null) {
					incrTextViewCell.setPadding(left, top, right, bottom);
				}
			}
		}
	}
	
	/**
	 * Key-checked entry used by ControlCss for LinearLayout containers.
	 */
	public static void setPadding(LinearLayout incrTextViewCell, String key, String value) {
		if (PADDING.equals(key)) {
			setPadding(incrTextViewCell, value);
		}
	}
	
	public static void setPadding(LinearLayout incrTextViewCell, String value) {
		String[] values = P_VALUE_SEPARATOR.split(value);
		if (values.length == 4) {
			Integer left = ControlConvert.toInteger(values[0]);
			Integer top = ControlConvert.toInteger(values[1]);
			Integer right = ControlConvert.toInteger(values[2]);
			Integer bottom = ControlConvert.toInteger(values[3]);
			if (left != null && top != null && right != null && bottom != null) {
				incrTextViewCell.setPadding(left, top, right, bottom);
			}
		}
	}
	
	/**
	 * Images follow the same four-integer padding rule.
	 */
	public static void setPadding(IncrImage image, String key, String value) {
		if (PADDING.equals(key)) {
			String[] values = P_VALUE_SEPARATOR.split(value);
			if (values.length == 4) {
				Integer left = ControlConvert.toInteger(values[0]);
				Integer top = ControlConvert.toInteger(values[1]);
				Integer right = ControlConvert.toInteger(values[2]);
				Integer bottom = ControlConvert.toInteger(values[3]);
				if (left != null && top != null && right != null && bottom != null) {
					image.setPadding(left, top, right, bottom);
				}
			}
		}
	}

	/**
	 * Margins need new layout params. Any existing params, including a weight or a fixed size, are
	 * replaced by LinearLayout params with MATCH_PARENT width and WRAP_CONTENT height.
	 */
	static void setMargin(IncrImage incrTextViewCell, String key, String value) {
		if (MARGIN.equals(key)) {
			String[] values = P_VALUE_SEPARATOR.split(value);
			if (values.length == 4) {
				Integer left = ControlConvert.toInteger(values[0]);
				Integer top = ControlConvert.toInteger(values[1]);
				Integer right = ControlConvert.toInteger(values[2]);
				Integer bottom = ControlConvert.toInteger(values[3]);
				if (left != null && top != null && right != null && bottom != null) {
					android.widget.LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(left, top, right, bottom);
					incrTextViewCell.setLayoutParams(layoutParams);
				}
			}
		}
	}
	
	/**
	 * Text views get the same replacement, so a width set earlier becomes MATCH_PARENT.
	 */
	static void setMargin(IncrTextView incrTextViewCell, String key, String value) {
		if (MARGIN.equals(key)) {
			String[] values = P_VALUE_SEPARATOR.split(value);
			if (values.length == 4) {
				Integer left = ControlConvert.toInteger(values[0]);
				Integer top = ControlConvert.toInteger(values[1]);
				Integer right = ControlConvert.toInteger(values[2]);
				Integer bottom = ControlConvert.toInteger(values[3]);
				if (left != null && top != null && right != null && bottom != null) {
					android.widget.LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(left, top, right, bottom);
					incrTextViewCell.setLayoutParams(layoutParams);
				}
			}
		}
	}

	/**
	 * Item lists get TableLayout params instead, with the same MATCH_PARENT width and WRAP_CONTENT
	 * height.
	 */
	public static void setMargin(IncrItemsView incrTextViewCell, String key, String value) {
		if (MARGIN.equals(key)) {
			String[] values = P_VALUE_SEPARATOR.split(value);
			if (values.length == 4) {
				Integer left = ControlConvert.toInteger(values[0]);
				Integer top = ControlConvert.toInteger(values[1]);
				Integer right = ControlConvert.toInteger(values[2]);
				Integer bottom = ControlConvert.toInteger(values[3]);
				if (left != null && top != null && right != null && bottom != null) {
					TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
					layoutParams.setMargins(left, top, right, bottom);
					incrTextViewCell.setLayoutParams(layoutParams);
				}
			}
		}
	}
	
	/**
	 * Either width:100% or height:100% turns stretching on. Other values, such as 50%, do nothing,
	 * and nothing here turns stretching off.
	 */
	public static void setWidth(IncrImage incrTextViewCell, String key, String value) {
		if ("width".equals(key) && "100%".equals(value)) {
			incrTextViewCell.setStretch(true);
		} 
		if ("height".equals(key) && "100%".equals(value)) {
			incrTextViewCell.setStretch(true);
		} 
	}

}
