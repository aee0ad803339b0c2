/*
 * Holds one filter value row: its scalar columns plus links to a CbpdaFilter and a CbadmUser. The
 * scalar columns are also reachable through the CodebookUser accessors, which are keyed by
 * DatabaseColumnEnum. String columns go through getValueString and setValueString, and the two
 * Long columns, id and no, go through getValueLong and setValueLong. The two links are reachable
 * only through their own getters and setters. Equality and hashing are handed to ControlEquals.
 */
package com.vs.cbpda.entity;

import static com.vs.framework.enums.database.DatabaseColumnEnum.*;

import com.vs.cbadm.entity.CbadmUser;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.document.CodebookUser;
import com.oblaza.library.consts.ControlEquals;

import java.io.Serializable;

/**
 * CbpdaFiltervalue entity.
 */

public class CbpdaFiltervalue implements Serializable,CodebookUser
{
   private static final long serialVersionUID = 1L;

   // Fields    

   private String available;
   private String code;
   private String colvalue;
   private String descr;
   private Long id;
   private String name;
   private Long no;
   private String version;
   private CbpdaFilter cbpdaFilter;
   private CbadmUser cbadmUser;
   private String initdata;

   public CbpdaFiltervalue()
   {
   }  
   
   /**
    * Sets every field in one step, links included. No argument is checked, so nulls are stored as
    * given.
    */
   public CbpdaFiltervalue(String available, String code, String colvalue, String descr, Long id, String name, Long no, String version, CbpdaFilter cbpdaFilter,
         CbadmUser cbadmUser, String initdata)
   {
      super();
      this.available = available;
      this.code = code;
      this.colvalue = colvalue;
      this.descr = descr;
      this.id = id;
      this.name = name;
      this.no = no;
      this.version = version;
      this.cbpdaFilter = cbpdaFilter;
      this.cbadmUser = cbadmUser;
      this.initdata = initdata;
   }

   /**
    * Hashing goes to ControlEquals, the same helper that equals uses. Change both together so that
    * equal objects keep equal hashes.
    */
   public int hashCode()
   {
      return ControlEquals.hashCode(this);
   }

   /**
    * Compares by id through ControlEquals.equalsById, passing this object as the second argument.
    */
   @Override
   public boolean equals(Object obj)
   {
      return ControlEquals.equalsById(obj, this);
   }

   /**
    * A separate comparison by code. It does not replace equals, so collections and maps still
    * match these objects by id.
    */
   public boolean equalsByCode(Object obj)
   {
      return ControlEquals.equalsByCode(obj, this);
   }

   public String getAvailable()
   {
      return available;
   }

   public void setAvailable(String available)
   {
      this.available = available;
   }

   public String getCode()
   {
      return code;
   }

   public void setCode(String code)
   {
      this.code = code;
   }

   public String getColvalue()
   {
      return colvalue;
   }

   public void setColvalue(String colvalue)
   {
      this.colvalue = colvalue;
   }

   public String getDescr()
   {
      return descr;
   }

   public void setDescr(String descr)
   {
      this.descr = descr;
   }

   public Long getId()
   {
      return id;
   }

   public void setId(Long id)
   {
      this.id = id;
   }

   public String getName()
   {
      return name;
   }

   public void setName(String name)
   {
      this.name = name;
   }

   public Long getNo()
   {
      return no;
   }

   public void setNo(Long no)
   {
      this.no = no;
   }

   public String getVersion()
   {
      return version;
   }

   public void setVersion(String version)
   {
      this.version = version;
   }

   public String getInitdata()
   {
      return initdata;
   }

   public void setInitdata(String initdata)
   {
      this.initdata = initdata;
   }

   public CbpdaFilter getCbpdaFilter()
   {
      return cbpdaFilter;
   }

   public void setCbpdaFilter(CbpdaFilter cbpdaFilter)
   {
      this.cbpdaFilter = cbpdaFilter;
   }

   public CbadmUser getCbadmUser()
   {
      return cbadmUser;
   }

   public void setCbadmUser(CbadmUser cbadmUser)
   {
      this.cbadmUser = cbadmUser;
   }
   
   /**
    * Returns the string field for the given column. For example, CBPDA_CBPDA_FILTERVALUE_NAME
    * gives getName(). Any other column, including ID, NO or a null dce, gives null. A null result
    * therefore does not tell an unknown column apart from an unset field.
    */
   @Override
   public String getValueString(DatabaseColumnEnum dce)
   {
      if (dce == CBPDA_CBPDA_FILTERVALUE_CODE)
      {
         return getCode();
      }
      if (dce == CBPDA_CBPDA_FILTERVALUE_DESCR)
      {
         return getDescr();
      }
      if (dce == CBPDA_CBPDA_FILTERVALUE_NAME)
      {
         return getName();
      }
      if (dce == CBPDA_CBPDA_FILTERVALUE_VERSION)
      {
         return getVersion();
      }
      if (dce == CBPDA_CBPDA_FILTERVALUE_AVAILABLE)
      {
         return getAvailable();
      }
      if (dce == CBPDA_CBPDA_FILTERVALUE_INITDATA)
      {
         return getInitdata();
      }
      if (dce == CBPDA_CBPDA_FILTERVALUE_COLVALUE)
      {
         return getColvalue();
      }
      return null;
   }

   /**
    * Writes the value into the field that matches dce, and the else-if chain stops at the first
    * match. An unknown column or a Long column is ignored without error and leaves the entity
    * unchanged.
    */
   @Override
   public void setValueString(DatabaseColumnEnum dce, String value)
   {
      if (dce == CBPDA_CBPDA_FILTERVALUE_CODE)
      {
         setCode(value);
      }
      else if (dce == CBPDA_CBPDA_FILTERVALUE_DESCR)
      {
         setDescr(value);
      }
      else if (dce == CBPDA_CBPDA_FILTERVALUE_NAME)
      {
         setName(value);
      }
      else if (dce == CBPDA_CBPDA_FILTERVALUE_VERSION)
      {
         setVersion(value);
      }
      else if (dce == CBPDA_CBPDA_FILTERVALUE_AVAILABLE)
      {
         setAvailable(value);
      }
      else if (dce == CBPDA_CBPDA_FILTERVALUE_INITDATA)
      {
         setInitdata(value);
      }
      else if (dce == CBPDA_CBPDA_FILTERVALUE_COLVALUE)
      {
         setColvalue(value);
      }
      
   }

   /**
    * Only ID and NO count as Long columns here. Every other column, the string ones included,
    * returns null.
    */
   @Override
   public Long getValueLong(DatabaseColumnEnum dce)
   {
      if (dce == CBPDA_CBPDA_FILTERVALUE_ID)
      {
         return getId();
      }
      if (dce == CBPDA_CBPDA_FILTERVALUE_NO)
      {
         return getNo();
      }
      return null;
   }

   /**
    * Mirrors getValueLong: ID and NO are set, and any other column is ignored without error.
    */
   @Override
   public void setValueLong(DatabaseColumnEnum dce, Long value)
   {
      if (dce == CBPDA_CBPDA_FILTERVALUE_ID)
      {
         setId(value);
      }
      else if (dce == CBPDA_CBPDA_FILTERVALUE_NO)
      {
         setNo(value);
      }
         
   }

   
}
