/*
 * Base class for activities that hand their create and slow-loading steps to a single
 * CommonDocumentAndListData built with the activity itself. onOblaZaCreate, initSlow and
 * updateAfterSlow are final, so subclasses cannot change this forwarding.
 */
package com.vs.android;

import android.app.Activity;
import android.os.Bundle;

import com.vs.android.data.CommonDocumentAndListData;
import com.vs.android.data.CommonDocumentData;
import com.vs.android.interfaces.OblaZaActivityDocumentData;
import com.vs.framework.action.IServerAction;
import com.vs.pda.entity.PdaDocument;
import com.oblaza.android.core.activities.OblaZaDbActivity;

public abstract class AbstractActivityDocumentData extends OblaZaDbActivity implements OblaZaActivityDocumentData  {

    /**
     * Built during field initialisation, so it receives this activity before any constructor body
     * runs.
     */
    protected final CommonDocumentAndListData commonDocumentAndListData = new CommonDocumentAndListData(this);

    @Override
    public CommonDocumentAndListData getCommonDocumentAndListData() {
        return commonDocumentAndListData;
    }

    @Override
    public final void onOblaZaCreate(final Bundle savedInstanceState) {
        // The activity's layout is cleared before the shared data object runs its own create step.
        CommonDocumentData.clearLayout(this);
        commonDocumentAndListData.onOblaZaCreate();
    }

    @Override
    public final void initSlow() {commonDocumentAndListData.initSlow();}

    @Override
    public final void updateAfterSlow() {
        commonDocumentAndListData.updateAfterSlow();
    }

    @Override
    public Activity getOblaZaActivity() {
        return this;
    }

    public final void runSlowInThread(IServerAction<PdaDocument> onlineAction) {
    }

}
