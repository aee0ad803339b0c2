/*
 * Text view that shows one document field and, depending on the parsed value, renders it as plain
 * or HTML text, as a link, or as a button that opens a service document. init stores the activity
 * document, field description and components and applies the field's style; it must run before
 * reloadData, which dereferences them. reloadData reads the field, lets ControlCss change the
 * visibility when it is empty, parses the text into a DataTextView and passes it on; any exception
 * during rendering is printed and swallowed. Clicks either forward to the parent layout, follow a
 * link, or start ActivityDocument with a bundle built from the field's service and doc type.
 */
package com.vs.android.view.components;


import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.vs.android.ActivityDocument;
import com.vs.android.data.FieldDesc;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstText;
import com.vs.android.util.Components;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.control.ControlAndroidComponents;
import com.vs.android.view.control.ControlCss;
import com.vs.android.view.data.DataTextView;
import com.vs.android.view.data.IComponent;
import com.oblaza.library.consts.ConstMethods;
import com.oblaza.android.library.util.ControlConvert;

public class OldIncrTextViewButton extends TextView implements IComponent {

    private OblaZaActivityDocument activityDocument;

    private FieldDesc fieldDesc;

    private Components components;

    /**
     * Passed with the text to changeVisibilityIfEmpty.
     */
    private boolean item;

    public OldIncrTextViewButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public OldIncrTextViewButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

    }

    public OldIncrTextViewButton(final Context context) {
        super(context);
    }

    /**
     * Read once when the view is constructed, so a later configuration change affects only views
     * created afterwards.
     */
    private boolean showHtml = ControlConfigApps.isShowHtmlInTextView();

    /**
     * Static, so one getter is shared by every instance; it loads each image source synchronously
     * through ControlImage while Html.fromHtml parses the text.
     */
    static Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(final String source) {
            return ControlImage.getDrawableFromSource(source);
        }
    };

    private boolean isUseImageGetter() {
        return true;
    }

    public void init(final OblaZaActivityDocument activityDocument, final FieldDesc fieldDesc,
            final Components components, final boolean selectable, final boolean html, final int row,
            final boolean item) {
        this.activityDocument = activityDocument;
        this.fieldDesc = fieldDesc;
        this.components = components;
        this.item = item;
        ControlCss.format(activityDocument.getOblaZaActivity(), this, fieldDesc.getStyle());

    }

    @Override
    public void reloadData() {
        final String text = activityDocument.getData(fieldDesc, components);
        ControlCss.changeVisibilityIfEmpty(this, text, item);

        final DataTextView dataTextView = new DataTextView();
        dataTextView.parse(text);
        reloadData(dataTextView);
    }

    private void reloadData(final DataTextView dataTextView) {
        try {
            reloadDataReal(dataTextView);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles three cases: a service value goes to handleServiceLink; plain text is set, styled as
     * a link and forwards clicks to the parent; a link value is handed to toLink with its text and
     * link tag.
     */
    private void reloadDataReal(final DataTextView dataTextView) {
        if (dataTextView.isService()) {
            handleServiceLink(dataTextView);
        } else {
            final String fixedText = dataTextView.getText();
            if (!dataTextView.isLink()) {
                if (isUseImageGetter()) {
                    setTextFixedImg(fixedText);
                } else {
                    setTextFixed(fixedText);
                }
                ControlAndroidComponents.formatAsLink(this);
                setClickToParent();
            } else {
                ControlAndroidComponents.toLink(activityDocument, this, fixedText, dataTextView.getLink());
            }
        }
    }

    /**
     * In the HTML path, imgGetter is passed so inline images are resolved; the null tag handler
     * leaves unknown tags to Html's default handling.
     */
    private void setTextFixedImg(final String fixedText2) {
        if (showHtml) {
            setText(Html.fromHtml(fixedText2, imgGetter, null));
        } else {
            setText(fixedText2);
        }

    }

    private void setTextFixed(final String fixedText2) {
        if (showHtml)
            setText(Html.fromHtml(fixedText2));
        else {
            setText(fixedText2);
        }

    }

    private void setTextFixed2(final String fixedText2) {
        setTextFixed(fixedText2);
    }

    /**
     * A non-empty service on the field turns the view into a service button. Otherwise the value
     * is shown as an ordinary link and takes the button look only when fieldDesc asks for it.
     */
    private void handleServiceLink(final DataTextView dataTextView) {
        if (!ConstMethods.isEmptyOrNull(fieldDesc.getService())) {
            formatServiceButton(dataTextView);
        } else {
            final String text = dataTextView.getText();
            final String linkTag = dataTextView.getLink();
            ControlAndroidComponents.toLink(activityDocument, this, text, linkTag);
            if (fieldDesc.isButtonLook()) {
                formatAsButton();
            }
        }
    }

    /**
     * The parent is captured when reloadData runs, not at click time. If it is not a LinearLayout,
     * the cast fails, the exception is printed and no listener is set; if there is no parent yet,
     * null is captured and each click's exception is printed.
     */
    private void setClickToParent() {
        try {
            final LinearLayout linearLayout = (LinearLayout) getParent();
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    try {
                        linearLayout.performClick();
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The link is read from dataTextView when clicked. A null link shows a long toast instead of
     * navigating.
     */
    private void formatServiceButton(final DataTextView dataTextView) {

        setTextFixed2(dataTextView.getText());
        formatAsButton();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                final String serviceAction2 = dataTextView.getLink();
                if (serviceAction2 != null) {
                    goTo(serviceAction2);
                } else {
                    Toast.makeText(activityDocument.getOblaZaActivity(),
                            ConstText.NEMA_DODATNIH_INFORMACIJA, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void formatAsButton() {
        formatBackground();
        ControlCss.formatTextViewButton(this);
    }

    /**
     * The background is replaced only when the theme supplies a drawable; otherwise the current
     * one stays.
     */
    private void formatBackground() {
        try {
            final Drawable backgroundDrawable = ControlCss.getTextButtonBackgroundDrawable(activityDocument.getTheme());
            if (backgroundDrawable != null) {
                setBackgroundDrawable(backgroundDrawable);
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Does nothing when the field has no service. The field's doc type string is converted with
     * ControlConvert.toLong before the action runs.
     */
    protected void goTo(final String link) {
        String service = fieldDesc.getService();
        String docType = fieldDesc.getDocType();
        if (!ConstMethods.isEmptyOrNull(service)) {
            executeAction(service, ControlConvert.toLong(docType), link);
        }

    }

    /**
     * Builds a show-document bundle for the doc type, adds the service, turns the link into
     * service parameters using the activity, and then has activityDocument start ActivityDocument
     * with it.
     */
    private void executeAction(final String service, final long longValue, final String link) {
        final Bundle bundle2 = ControlDocumentBundle.creatBundleShowDocumentAction(longValue, false, false);
        ControlDocumentBundle.addServiceToBundle(bundle2, service, false);

        Activity oblaZaActivity = activityDocument.getOblaZaActivity();
        ControlDocumentBundle.addParamsToServiceBundle(bundle2, link, oblaZaActivity);
        activityDocument.start(oblaZaActivity, ActivityDocument.class, bundle2);
    }

}
