/*
 * Picks DatabaseUtils' store: APP, or otherwise the public store.
 */
package com.prinolia.basemode.utils.database;

/**
 * 描述：数据库type
 **/
public enum  DataBaseType {
    APP,PUBLICHOUSE
}
