/*
 * Turns filters and document types into SystemAction objects for the system dashboard, creates
 * buttons for them and wires document shortcut buttons. The add methods append to a list owned by
 * the caller, so the order of calls sets the order of buttons; ControlSystemDashboard adds
 * filters, then documents, then favorites. Each action keeps its activity and data item, and on
 * click either starts ActivityFilter or calls ControlDocumentShortcuts.showDocuments, whose bundle
 * and count logic picks the screen. addButtonForActions hands each button to the dashboard's
 * addButton, which places it.
 */
package com.vs.android.system;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.vs.android.ActivityFilter;
import com.vs.android.ActivitySystem;
import com.vs.android.custom.ControlCustomFactory;
import com.vs.android.data.DocumentType;
import com.vs.android.data.DocumentTypeDesc;
import com.vs.android.documents.ControlDocumentBundle;
import com.vs.android.documents.ControlDocumentToolbar;
import com.vs.android.interfaces.OblaZaActivityDocument;
import com.vs.android.text.ConstText;
import com.vs.android.util.ControlConfigApps;
import com.vs.android.view.control.ControlAndroidComponents;
import com.oblaza.android.view.control.ControlIcons;
import com.vs.cbpda.entity.CbpdaFilter;
import com.oblaza.android.core.custom.CommandCustom;
import com.oblaza.android.core.custom.ControlCustomInstance;

import java.util.List;

public class ControlSystemButtons {

    // FILTER
    public static void addActionsFilters(final ActivitySystem activitySystem, List<SystemAction> actions, List<CbpdaFilter> filters) {
        // A null filter list adds nothing and leaves the action list unchanged.
        if (filters == null) {
            return;
        }
        for ( final CbpdaFilter cbpdaFilter : filters) {
            // The name is read once, when the action is built, so the label and the original name
            // stay fixed for the life of the action.
            final String filterName = cbpdaFilter.getName();
            SystemAction systemaction = new AbstractSystemAction () {

                @Override
                public String getName() {
                    return filterName;
                }

                @Override
                public void executeIt() {
                    // Clicking opens ActivityFilter with a bundle built only from the filter's id.
                    Bundle bundle = ControlDocumentBundle.createBundleShowFilter(cbpdaFilter.getId());
                    activitySystem.start(activitySystem, ActivityFilter.class, bundle);
                }

                @Override
                public String getNameOriginal() {
                    return filterName;
                }

                @Override
                public EnumActionType getEnumActionType () {
                    // FILTER marks the action, so isDocumentAction returns false for it.
                    return EnumActionType.FILTER;
                }
            };

            actions.add(systemaction);
        }
    }


    // DOCUMENT TYPE
    public static void addActionsDocuments(
            final ActivitySystem activitySystem, 
            List<SystemAction> actions, 
            List<DocumentType> listAllDocumentType
            ) {

        if (listAllDocumentType == null) {
            return;
        }

        for ( final DocumentType documentType : listAllDocumentType) {
            // Hidden types get no action. For example, a list of three types with one hidden
            // yields two document actions.
            if (!documentType.isShow()) {
                continue;
            }
            SystemAction systemAction = new AbstractSystemDocumentAction(documentType) {
                
                @Override
                public String getName() {
                    // Labels are read on each call: the translated label for the button text and
                    // the plain label for the original name.
                    return documentType.getLabelTranslated();
                }

                @Override
                public void executeIt() {
                    // Shows the type's documents, not as favorites and not as a shortcut, passing
                    // its service URL, service-list flag and init data as the message.
                    ControlDocumentShortcuts.showDocuments(activitySystem, 
                            documentType.getId(), 
                            false, 
                            documentType.getService(), 
                            documentType.isServicelist(),
                            false,
                            documentType.getInitdata()
                            );
                }

                @Override
                public String getNameOriginal() {
                    return documentType.getLabel();
                }

                @Override
                public EnumActionType getEnumActionType () {
                    // DOCUMENTTYPE makes isDocumentAction return true for these actions.
                    return EnumActionType.DOCUMENTTYPE;
                }

            };

            actions.add(systemAction);
        }        
    }
        
    // DOCUMENT FAVORITES
    
    public static void addActionsDocumentsFavorites( 
            final ActivitySystem activitySystem, 
            List<SystemAction> actions, 
            List<DocumentType> listAllDocumentType) {

        if (listAllDocumentType == null) {
            return;
        }
        
        // The favorites switch is checked after the null check, so a null list returns first and a
        // disabled switch adds nothing.
        if (!ControlCustomFactory.getInstance().showFavorites()) {
            return;
        }
        
        final String favoritesSufix = ConstText.ОМИЉЕНИ_СУФИКС;
        
        for ( final DocumentType documentType : listAllDocumentType) {
            // A type is added only when favorites are allowed for it and its show flag is set;
            // failing either check skips it.
            if (documentType.isNofavorites()) {
                continue;
            }

        	if (!documentType.isShow()) {
        		continue;
        	}

            SystemAction systemaction = new AbstractSystemAction () {
                
                @Override
                public String getName() {
                    // The suffix is appended to the translated label only. getNameOriginal stays
                    // the plain label, the same as in the non-favorite action for that type.
                    return documentType.getLabelTranslated() + favoritesSufix;
                }
    
                @Override
                public void executeIt() {
                    // The true favorites flag sends showDocuments straight to
                    // ActivityDocumentList, so the service URL and list flag passed here do not
                    // choose the screen; the bundle still carries the message.
                    ControlDocumentShortcuts.showDocuments(activitySystem, 
                            documentType.getId(), 
                            true, 
                            documentType.getService(), 
                            documentType.isServicelist(),
                            false,
                            documentType.getInitdata()
                            );
                }
                
                @Override
                public String getNameOriginal() {
                    return documentType.getLabel();
                }

                @Override
                public EnumActionType getEnumActionType () {
                    return EnumActionType.FAVORITES;
                }
            };
            
            actions.add(systemaction);
        }        
    }    
        
    public static void addButtonForActions(final ActivitySystem activitySystem, List<SystemAction> actions, Integer size, LinearLayout layout, ControlSystemDashboard controlSystemDashboard) {
        // A null list creates no buttons, and the size argument passes straight to button
        // creation.
        if (actions == null) {
            return;
        }

        for (SystemAction action : actions) {
            final String nameOriginal = action.getNameOriginal();
            final String name = action.getName();
            // The untranslated original name goes to button creation while the visible text is the
            // translated name. So a favorites button shows the suffix but is created with the
            // plain label.
            Button button = ControlAndroidComponents.createButtonSystemMain(activitySystem, nameOriginal, size);
            button.setText(name);
            // Click handling is wired before placement; for AbstractSystemAction subclasses this
            // sets a listener that calls executeIt.
            action.connectWithView(button);
            // The dashboard decides whether the button goes into its column grid or straight into
            // the layout.
            controlSystemDashboard.addButton(button, layout, activitySystem);
        }
    }

    // ================================
    // ADD DOCUMENT
    // ================================  
    
    /**
     * Add custom menu and, unless hidden, the navigation toolbar of the document
     * 
     * @param vslibactivityDocument
     */
    public static void addDocuments(OblaZaActivityDocument vslibactivityDocument, List<DocumentType> listAllDocumentType) {
        // The custom menu is added before the toolbar check, so it is present even when the type
        // hides its toolbar.
        CommandCustom commandcustom = ControlCustomInstance.getInstance();
        if (commandcustom != null) {
            commandcustom.addCustomMenu(vslibactivityDocument.getOblaZaActivity());
        }
        
        DocumentTypeDesc documentTypeDesc = vslibactivityDocument.getDocumentData().getDocumentTypeDesc();
        // A missing type description counts as not hidden; only an explicit hide flag stops the
        // toolbar.
        if (documentTypeDesc != null) {
            if (documentTypeDesc.isHideToolbar()) {
                return;
            }
        }

        // The toolbar is added only when both conditions hold: the type does not hide it and the
        // app config shows navigation in the bar.
        if (ControlConfigApps.isShowNavigationInBar()) {
            ControlDocumentToolbar.addMoreActionsToolbar(vslibactivityDocument);
        }
    }

    public static void addButtonDocumentsToBar (
            OblaZaActivityDocument vslibactivity, 
            LinearLayout linearLayoutFooter, 
            String documentName,
            Long dtid,
            boolean favorites,
            String serviceUrl,
            boolean serviceUrlList,
            String message 
            ) {

        // The icon is chosen from documentName, and the shortcut is appended at the end of the
        // footer after its listener is set.
        ImageButton imageButtonShortcut = ControlAndroidComponents.createButtonShortcut(vslibactivity.getOblaZaActivity());
        ControlIcons.setImageSmall(imageButtonShortcut, documentName, vslibactivity.getOblaZaActivity());
        
        addDocumentShortcutListener(
                vslibactivity, 
                dtid, 
                favorites, 
                serviceUrl, 
                serviceUrlList, 
                message,
                imageButtonShortcut);
        
        linearLayoutFooter.addView(imageButtonShortcut);
    }    
    
    public static void addDocumentShortcutListener (
            final OblaZaActivityDocument vslibactivitydocument, 
            final Long dtid,
            final boolean favorites,
            final String serviceUrl,
            final boolean serviceUrlList,
            final String message,            
            ImageButton button) {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shortcut clicks always pass true for the shortcut flag, unlike the dashboard
                // actions.
                ControlDocumentShortcuts.showDocuments(vslibactivitydocument, 
                        dtid, 
                        favorites, 
                        serviceUrl, 
                        serviceUrlList,
                        true,
                        message
                        );
            }
        };

        button.setOnClickListener(onClickListener);        
    }
    
    public static void addDocumentShortcutListener (
            final OblaZaActivityDocument vslibactivitydocument, 
            final Long dtid,
            final boolean favorites,
            final String serviceUrl,
            final boolean serviceUrlList,
            final String message,            
            Button button) {

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves the same as the ImageButton overload, but for a plain Button.
                ControlDocumentShortcuts.showDocuments(vslibactivitydocument, 
                        dtid, 
                        favorites, 
                        serviceUrl,
                        serviceUrlList,
                        true,
                        message
                        );
            }
        };

        button.setOnClickListener(onClickListener);        
    }    
}
