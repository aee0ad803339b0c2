package com.vs.android.db;

import android.database.Cursor;

import com.vs.android.documents.ControlFavorites;
import com.oblaza.library.consts.ControlObjects;
import com.vs.framework.enums.database.DatabaseColumnEnum;
import com.vs.framework.interfaces.beans.VsAppSessionBean;
import com.vs.framework.interfaces.document.Entity;
import com.oblaza.library.consts.ConstMethods;

import java.util.Iterator;
import java.util.List;

/**
 * Klasa CommandDbCommon predstavlja osnovu iz koje se izvršavaju metde za ucitavanje podataka
 * na osnovu različith kriterijuma. Ovde su cuvane metode koje se cesto koriste. 
 *
 */
public class CommandDbCommon {

	/**
	 * Metoda getEntity preuzima Entity objekat (entitet jednog zapisa - radi se 
	 * pre svega o proizvolnjom tipu objekta koji je izveden iz osnovne klase Entity)
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem prosledjenog kriterijuma.
	 * Kriterijum je u vidu pretrage po id polju.
	 * Ako pretraga ne pronalazi podatake onda se vraca null vrednost.
	 */
	public static <EntityType extends Entity> EntityType getEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper, Long id) {
		// Searches by the ID column of EnumCommonColon. A null id gives "id=null", which matches
		// no row.
		return getEntity(appSessionBean, dbHelper, createWhereString(EnumCommonColon.ID.getName(), id));
	}

	/**
	 * Metoda getEntity preuzima Entity objekat (entitet jednog zapisa - radi se 
	 * pre svega o jednom proizvolnjom tipu objekta koji je izveden iz osnovne klase Entity)
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem prosledjenog kriterijuma. 
	 * Kriterijum se pravi od prosledjene kolone DatabaseColumnEnum
	 * i long vrednosti value.
	 * Ako pretraga ne pronalazi podatake onda se vraca null vrednost.
	 */
	public static <EntityType extends Entity> EntityType getEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			DatabaseColumnEnum databaseColumnEnum,
			Long value) {
		return getEntity(appSessionBean, dbHelper, createWhereString(databaseColumnEnum.getColumnName(), value));
	}
	
	/**
	 * Metoda getEntity preuzima Entity objekat (entitet jednog zapisa - radi se 
	 * pre svega o jednom proizvolnjom tipu objekta koji je izveden iz osnovne klase Entity)
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem prosledjenog kriterijuma. 
	 * Kriterijum se pravi od prosledjene kolone DatabaseColumnEnum
	 * i string vrednosti stringObCode.
	 * Ako pretraga ne pronalazi podatake onda se vraca null vrednost.
	 */
	public static <EntityType extends Entity> EntityType getEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			DatabaseColumnEnum databaseColumnEnum, String stringObCode) {
		return getEntity(appSessionBean, dbHelper, createWhereString(databaseColumnEnum.getColumnName(), stringObCode));
	}
	
	/**
	 * Metoda getEntityFirst preuzima prvi Entity objekat iz tabele
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper), bez kriterijuma pretrage (null whereCluse).
	 * Ako pretraga ne pronalazi podatake onda se vraca null vrednost.
	 */
	public static <EntityType extends Entity> EntityType getEntityFirst(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper) {
		// A null criterion gives a query without WHERE, so whichever row SQLite returns first is
		// used.
		return getEntity(appSessionBean, dbHelper, (String) null);
	}
	
	/**
	 * Metoda getEntity preuzima Entity objekat (entitet jednog zapisa - radi se 
	 * pre svega o jednom proizvolnjom tipu objekta koji je izveden iz osnovne klase Entity)
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem prosledjenog kriterijuma. 
	 * Ovaj kriterijum je u vidu stringa (whereCluse). Ako pretraga ne pronalazi podatake onda se vraca 
	 * null vrednost.
	 */
	public static <EntityType extends Entity> EntityType getEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper, String whereCluse) {
		List<DatabaseColumnEnum> list = appSessionBean.getColumnsEnumsSimple();
		String[] columns = getColumns(list);
		String table = appSessionBean.getDatabaseTableEnum().getTableName();
		
		Cursor cursor = dbHelper.getSQLiteDatabase().query(table,//
				columns, whereCluse, null, null, null, null);
		if (cursor == null) {
			return null;
		}
		
		Entity entity = null;
		// Only the first row is read, even if the criterion matches several. The bean's entity
		// list is then set to that single entity, and it is left untouched when nothing matches.
		if (cursor.moveToNext()) {
			appSessionBean.createNewAndSetAsCurrent();
			appSessionBean.setValue(new EntityAccessSourceFromCursor(cursor));
			entity = appSessionBean.getEntityCurrent();
			
			List<EntityType> entities = ControlObjects.createListGeneric();
			entities.add((EntityType) entity);
			appSessionBean.setListEntity(entities);
		}
		cursor.close();
		return (EntityType) entity;
	}

	/**
	 * Metoda getListEntity preuzima List<Entity> objekta (entiteta nekoliko zapisa)
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem prosledjenog kriterijuma. 
	 * Kriterijum se pravi od prosledjene kolone DatabaseColumnEnum i string vrednosti stringObCode,
	 * a podaci se sortiraju po koloni orderColumn.
	 * Ako pretraga ne pronalazi podatake onda se vraca prazna lista.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			DatabaseColumnEnum databaseColumnEnum, String stringObCode, String orderColumn) {
		String whereCluse = createWhereString(databaseColumnEnum.getColumnName(), stringObCode);
		return getListEntity(appSessionBean, dbHelper, whereCluse, orderColumn);
	}
	
	/**
	 * Metoda getListEntity preuzima List<Entity> objekta (entiteta nekoliko zapisa)
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem prosledjenog kriterijuma. 
	 * Kriterijum se pravi od prosledjene kolone DatabaseColumnEnum i long vrednosti value,
	 * a podaci se sortiraju po koloni orderColumn.
	 * Ako pretraga ne pronalazi podatake onda se vraca prazna lista.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			 DatabaseColumnEnum databaseColumnEnum, Long value, String orderColumn) {
		String whereCluse = createWhereString(databaseColumnEnum.getColumnName(), value);
		return getListEntity(appSessionBean, dbHelper, whereCluse, orderColumn);
	}
	
	/**
	 * Metoda getListEntity preuzima List<Entity> objekta (entiteta nekoliko zapisa)
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem prosledjenog kriterijuma. 
	 * Ovom metodom se vrsi pretraga u relaciji (And) nad dve kolone iz baze podataka
	 * sa long vrednostima value1 i value2, a podaci se sortiraju po koloni orderColumn.
	 * Ako pretraga ne pronalazi podatake onda se vraca prazna lista.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			 DatabaseColumnEnum databaseColumnEnum, Long value1,
			 DatabaseColumnEnum databaseColumnEnum2, Long value2, String orderColumn) {
		String whereCluse = createWhereAnd( createWhereString( databaseColumnEnum.getColumnName(), value1), createWhereString(databaseColumnEnum2.getColumnName(), value2));
		return getListEntity(appSessionBean, dbHelper, whereCluse, orderColumn);
	}
	
	/**
	 * Metoda getListEntity preuzima List<Entity> objekta (entiteta nekoliko zapisa)
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem prosledjenog kriterijuma. 
	 * Ovom metodom se vrsi pretraga u relaciji (And) nad dve kolone iz baze podataka
	 * sa long vrednoscu value1 i string vrednoscu value2, a podaci se sortiraju po koloni orderColumn.
	 * Ako pretraga ne pronalazi podatake onda se vraca prazna lista.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			 DatabaseColumnEnum databaseColumnEnum, Long value1,
			 DatabaseColumnEnum databaseColumnEnum2, String value2, String orderColumn) {
		String whereCluse = createWhereAnd( createWhereString( databaseColumnEnum.getColumnName(), value1), createWhereString(databaseColumnEnum2.getColumnName(), value2));
		return getListEntity(appSessionBean, dbHelper, whereCluse, orderColumn);
	}
		
	
	/**
	 * Metoda getListEntity preuzima List<Entity> objekta (entiteta nekoliko zapisa)
	 * iz objekta appSessionBean koji predstavlja bean za konkretnu grupu poslovnih akcija
	 * uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem prosledjenog kriterijuma
	 * u vidu stringa (whereCluse), a podaci se sortiraju po koloni orderColumn.
	 * Ako pretraga ne pronalazi podatake onda se vraca prazna lista.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper, String whereCluse,
			String orderColumn) {
		List<EntityType> list = ControlObjects.createListGeneric();
		Cursor cursor = getCursor(appSessionBean, dbHelper, whereCluse, orderColumn);
		if (cursor == null) {
			return list;
		}
		// Each row creates a new current entity in the bean, so after the loop the bean's current
		// entity is the last row read.
		while (cursor.moveToNext()) {
			appSessionBean.createNewAndSetAsCurrent();

			appSessionBean.setValue(new EntityAccessSourceFromCursor(cursor));
			list.add((EntityType) appSessionBean.getEntityCurrent());
		}
		cursor.close();
		// The bean's list is replaced even when it is empty. The only exception is a null cursor.
		appSessionBean.setListEntity(list);
		return list;
	}
	
	/**
	 * Metoda getListEntity preuzima List<Entity> objekta (entiteta nekoliko zapisa)
	 * iz objekta appSessionBean uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem
	 * prosledjenog kriterijuma (whereCluse), sortirano po koloni orderColumn.
	 * Ako je favorites true vracaju se samo zapisi cija su dokumenta oznacena kao omiljena.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntity(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			String whereCluse, String orderColumn, boolean favorites) {
		// Both paths replace the bean's entity list with the returned list.
		if (favorites) {
			return getListEntityFavorites(appSessionBean, dbHelper, whereCluse, orderColumn);
		}
		return getListEntity(appSessionBean, dbHelper, whereCluse, orderColumn);
	}
	
	/**
	 * Metoda getListEntityFavorites preuzima List<Entity> objekta (entiteta nekoliko zapisa)
	 * iz objekta appSessionBean uz pomoc OblaZaDbHelper objekta (dbHelper) i pretrage putem
	 * prosledjenog kriterijuma (whereCluse), sortirano po koloni orderColumn.
	 * U listu se dodaju samo zapisi cija su dokumenta oznacena kao omiljena.
	 * Ako tabela nema kolonu dokumenta ili pretraga ne pronalazi podatake vraca se prazna lista.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntityFavorites(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			String whereCluse, String orderColumn) {
		List<EntityType> list = ControlObjects.createListGeneric();
		Cursor cursor = getCursor(appSessionBean, dbHelper, whereCluse, orderColumn);
		if (cursor == null) {
			return list;
		}
		// Favourites are filtered in memory after the query, with one isFavorite lookup per row
		// using the document id as text.
		int indexDocument = cursor.getColumnIndex(DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName());
		// A table without the document column yields an empty list rather than all rows.
		if (indexDocument < 0) {
			cursor.close();
			return list;
		}

		String idDocument;
		boolean add;
		while (cursor.moveToNext()) {
			idDocument = cursor.getString(indexDocument);
			add = ControlFavorites.isFavorite(dbHelper.getContext(), idDocument);
			if (add) {
				appSessionBean.createNewAndSetAsCurrent();
				appSessionBean.setValue(new EntityAccessSourceFromCursor(cursor));
				list.add((EntityType) appSessionBean.getEntityCurrent());
				
			}
		}
		cursor.close();
		appSessionBean.setListEntity(list);
		return list;
	}

	/**
	 * Metoda getCursor preuzima Cursor objekat (zapise iz baze podataka) za tabelu i kolone
	 * objekta appSessionBean uz pomoc OblaZaDbHelper objekta (dbHelper), po kriterijumu
	 * whereCluse i sortirano po koloni orderColumn.
	 */
	private static <EntityType extends Entity> Cursor getCursor(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			String whereCluse, String orderColumn) {
		List<DatabaseColumnEnum> list = appSessionBean.getColumnsEnumsSimple();
		String[] columns = getColumns(list);
		String table = appSessionBean.getDatabaseTableEnum().getTableName();

		// A null or empty whereCluse produces no WHERE clause. A null orderColumn leaves the row
		// order to SQLite.
		Cursor cursor = dbHelper.getSQLiteDatabase().query(table,//
				columns, whereCluse, null, null, null, orderColumn);
		return cursor;
	}
	
	/**
	 * Metoda getListColumnGroupBy se koristi kada je potrebno da se pronadju vrednosti samo jedne kolone (field)
	 * iz baze podataka, grupisane po toj koloni, po kriterijumu whereCluse i sortirane po koloni orderColumn.
	 * Prazne i null vrednosti se preskacu.
	 * Ako pretraga ne pronalazi podatake onda se vraca prazna lista.
	 */
	public static <EntityType extends Entity> List<String> getListColumnGroupBy(VsAppSessionBean<EntityType> appSessionBean, OblaZaDbHelper dbHelper,
			String whereCluse, String column, String orderColumn) {
		List<String> list = ControlObjects.createListGeneric();
		String[] columns = getColumnToGroup(column);
		String table = appSessionBean.getDatabaseTableEnum().getTableName();
		// Grouping by the requested column returns each distinct value once, sorted by
		// orderColumn.
		Cursor cursor = dbHelper.getSQLiteDatabase().query(table,//
				columns, whereCluse, null, column, null, orderColumn);
		if (cursor == null) {
			return list;
		}
		while (cursor.moveToNext()) {
			// The projection holds only the grouped column, so index 0 is its value. Empty and
			// null values are dropped, so the list can be shorter than the number of groups.
			String columnValue = cursor.getString(0);
			boolean emptyOrNull = ConstMethods.isEmptyOrNull(columnValue);
			if (!emptyOrNull) {
				list.add(columnValue);
			}
		}
		cursor.close();
		return list;
	}
	
	/**
	 * Metoda getColumnToGroup vraca niz (String[]) koji sadrzi jedan element
	 * a to je column
	 */
	private static String[] getColumnToGroup(String column){
		String[] columns = new String[] { column };
		return columns;
	}
	
	/**
	 * Metoda getColumns vrsi konverziju list<DatabaseColumnEnum> u String[].
	 */
	private static  String[] getColumns(List<DatabaseColumnEnum> list) {
		// Column names keep the order of the enum list. An empty list gives an empty array, which
		// the query treats as all columns.
		String[] columns = new String[list.size()];

		int i = 0;
		DatabaseColumnEnum databaseColumnEnum;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			databaseColumnEnum = (DatabaseColumnEnum) iterator.next();
			columns[i] = databaseColumnEnum.getColumnName();
			i++;
		}

		return columns;
	}
	
	/**
	 * Metoda createWhereAnd vraca prepravljeni kriterijum u vidu stringa
	 * tako sto vrsi konkatenaciju whereString1 AND whereString2
	 */
	public static String createWhereAnd(String whereString1, String whereString2) {
		// No parentheses are added, so a term containing OR would change the meaning of the
		// result. The callers here pass simple equalities, e.g. "a=1" and "b=2" give "a=1 AND
		// b=2".
		return whereString1 + " AND " + whereString2;
	}

	/**
	 * Metoda createWhereString vraca jedinstveni kirterijun za pretragu u bazi podataka.
	 * Apostrofi u vrednosti se dupliraju da ne bi prekinuli string u SQL-u.
	 */
	public static String createWhereString(String column, String value) {
		// Doubling apostrophes keeps the value inside the SQL string, e.g. O'Neil becomes
		// code='O''Neil'. A null value becomes the quoted text null and matches only that text,
		// not SQL NULL.
		String escaped = value == null ? null : value.replace("'", "''");
		return column + "=" + "'" + escaped + "'";
	}

	/**
	 * Metoda createWhereString vraca jedinstveni kirterijun za pretragu u bazi podataka.
	 * 
	 */
	static String createWhereString(String column, Long value) {
		// The number is written unquoted, e.g. id=42. A null value yields id=null, which in SQL
		// matches no row.
		return column + "=" + value;
	}

	/**
	 * Metoda createWhereString vraca jedinstveni kirterijun za pretragu u bazi podataka.
	 * 
	 */
	static String createWhereString(DatabaseColumnEnum databaseColumnEnum, Long value) {
		return createWhereString(databaseColumnEnum.getColumnName(), value);
	}

}
