/*
 * Gives static access to the CbpdaFiltervalueAppSessionBean. Each call builds a new controller for
 * that bean class and returns what the inherited getOrCreateSessionBean yields.
 */
package com.vs.cbpda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlCbpdaFiltervalueAppSession extends AbstractControlApplicationBeanForPda<CbpdaFiltervalueAppSessionBean>
{

   public ControlCbpdaFiltervalueAppSession(Class<CbpdaFiltervalueAppSessionBean> clazz)
   {
      super(clazz);
   }

   public static CbpdaFiltervalueAppSessionBean getCbpdaFiltervalueAppSession()
   {
      ControlCbpdaFiltervalueAppSession pda = new ControlCbpdaFiltervalueAppSession(CbpdaFiltervalueAppSessionBean.class);
      return pda.getOrCreateSessionBean();
   }

}
