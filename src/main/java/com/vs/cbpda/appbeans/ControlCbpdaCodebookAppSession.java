/*
 * Gives static access to the CbpdaCodebookAppSessionBean. Each call builds a new controller for
 * that class and returns its inherited getOrCreateSessionBean result.
 */
package com.vs.cbpda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlCbpdaCodebookAppSession extends AbstractControlApplicationBeanForPda<CbpdaCodebookAppSessionBean>
{

   public ControlCbpdaCodebookAppSession(Class<CbpdaCodebookAppSessionBean> clazz)
   {
      super(clazz);
   }

   public static CbpdaCodebookAppSessionBean getCbpdaCodebookAppSession()
   {
      ControlCbpdaCodebookAppSession pda = new ControlCbpdaCodebookAppSession(CbpdaCodebookAppSessionBean.class);
      return pda.getOrCreateSessionBean();
   }
}
