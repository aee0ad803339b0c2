/*
 * Gives static access to the CbpdaFilterAppSessionBean. Each call builds a new controller for that
 * class and delegates to getOrCreateSessionBean.
 */
package com.vs.cbpda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlCbpdaFilterAppSession extends AbstractControlApplicationBeanForPda<CbpdaFilterAppSessionBean>
{

   public ControlCbpdaFilterAppSession(Class<CbpdaFilterAppSessionBean> clazz)
   {
      super(clazz);
   }

   public static CbpdaFilterAppSessionBean getCbpdaFilterAppSession()
   {
      ControlCbpdaFilterAppSession pda = new ControlCbpdaFilterAppSession(CbpdaFilterAppSessionBean.class);
      return pda.getOrCreateSessionBean();
   }

}
