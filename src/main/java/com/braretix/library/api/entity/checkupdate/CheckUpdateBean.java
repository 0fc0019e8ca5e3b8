package com.braretix.library.api.entity.checkupdate;

/**
 * The result carried by CheckUpdateEntity. Nothing reads its members.
 */
public class CheckUpdateBean {
}
