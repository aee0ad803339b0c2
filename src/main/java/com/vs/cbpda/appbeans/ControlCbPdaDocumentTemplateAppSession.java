/*
 * Gives static access to the session bean of type CbPdaDocumentTemplateAppSessionBean. Each call
 * builds a new controller for that bean class and returns what the inherited
 * getOrCreateSessionBean gives.
 */
package com.vs.cbpda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlCbPdaDocumentTemplateAppSession extends AbstractControlApplicationBeanForPda<CbPdaDocumentTemplateAppSessionBean>
{

   public ControlCbPdaDocumentTemplateAppSession(Class<CbPdaDocumentTemplateAppSessionBean> clazz)
   {
      super(clazz);
   }

   public static CbPdaDocumentTemplateAppSessionBean getPdaDocumentAppSession()
   {
      ControlCbPdaDocumentTemplateAppSession pda = new ControlCbPdaDocumentTemplateAppSession(CbPdaDocumentTemplateAppSessionBean.class);
      return pda.getOrCreateSessionBean();
   }

}
