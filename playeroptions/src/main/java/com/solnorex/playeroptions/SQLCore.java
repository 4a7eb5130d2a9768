package com.solnorex.playeroptions;

/**
 * Storage contract for per-player option rows, each keyed by a UUID string.
 */
public interface SQLCore {

	boolean checkData(String uuid);

	boolean checkStorage();

	void insert(String uuid, int type, int value, int value2,int value3,int value4,int value5,int value6,int value7);

	void update(String uuid, int type, int value,int value2,int value3,int value4,int value5,int value6,int value7);

	VarDatas selePlayerData(String uuid);

	boolean destroy();

	boolean build();
}
