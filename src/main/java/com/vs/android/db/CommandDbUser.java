/*
 * Looks up a user by username and attaches that user's security records. Records are matched on
 * USERID equal to the user's id; each gets the user as back-reference and is then handed to the
 * user through setCbadmUsersecurity.
 */
package com.vs.android.db;

import static com.vs.framework.enums.database.DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_CODE;
import static com.vs.framework.enums.database.DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_USERID;
import static com.vs.framework.enums.database.DatabaseColumnEnum.CBADM_CBADM_USER_USERNAME;

import com.vs.cbadm.appbeans.CbadmUserAppSessionBean;
import com.vs.cbadm.appbeans.CbadmUsersecurityAppSessionBean;
import com.vs.cbadm.appbeans.ControlCbadmUserAppSession;
import com.vs.cbadm.appbeans.ControlCbadmUsersecurityAppSession;
import com.vs.cbadm.entity.CbadmUser;
import com.vs.cbadm.entity.CbadmUsersecurity;
import com.vs.framework.beans.ControlConfigurationBean;

import java.util.List;

public class CommandDbUser {
	
	public CbadmUser getUser(OblaZaDbHelper helper, String username) {
		ControlConfigurationBean.setLoadData(false);
        CbadmUserAppSessionBean bean = ControlCbadmUserAppSession.getCbadmUserAppSession();
        bean.initLists(false);
        // Lookup on the USERNAME column; when it gives null, no security records are loaded and
        // null is returned.
        CbadmUser entity = CommandDbCommon.getEntity(bean, helper, CBADM_CBADM_USER_USERNAME,  username);
        
        CbadmUsersecurityAppSessionBean beanValue = ControlCbadmUsersecurityAppSession.getCbadmUsersecurityAppSession();
        beanValue.initLists(false);
		if(entity != null) {
			List<CbadmUsersecurity> listUserSecurity = CommandDbCommon.getListEntity(beanValue, helper, CBADM_CBADM_USERSECURITY_USERID, entity.getId(), CBADM_CBADM_USERSECURITY_CODE.getColumnName());
			for (CbadmUsersecurity childSecurity : listUserSecurity) {
				childSecurity.setCbadmUser(entity);
				// Called once per record, so a user with three records causes three calls on the
				// same entity.
				entity.setCbadmUsersecurity(childSecurity);
			}
        }
        return entity;
	}
}
