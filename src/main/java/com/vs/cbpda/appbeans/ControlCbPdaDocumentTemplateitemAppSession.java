/*
 * Gives static access to the session bean of type CbPdaDocumentTemplateitemAppSessionBean. Each
 * call builds a fresh controller bound to that bean class.
 */
package com.vs.cbpda.appbeans;

import com.vs.framework.AbstractControlApplicationBeanForPda;

public class ControlCbPdaDocumentTemplateitemAppSession extends AbstractControlApplicationBeanForPda<CbPdaDocumentTemplateitemAppSessionBean>
{

   public ControlCbPdaDocumentTemplateitemAppSession(Class<CbPdaDocumentTemplateitemAppSessionBean> clazz)
   {
      super(clazz);
   }

   public static CbPdaDocumentTemplateitemAppSessionBean getPdaDocumentitemAppSession()
   {
      ControlCbPdaDocumentTemplateitemAppSession pda = new ControlCbPdaDocumentTemplateitemAppSession(CbPdaDocumentTemplateitemAppSessionBean.class);
      // The bean comes from the inherited getOrCreateSessionBean, not from this throwaway
      // controller.
      return pda.getOrCreateSessionBean();
   }

}
