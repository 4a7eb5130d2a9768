/*
 * Storage contract for per-UUID option rows: an existence check, insert or update of the eight 0/1
 * values in a fixed order, and reading them back.
 */
package com.solnorex.playeroptions;

public interface SQLCore {

	boolean checkData(String uuid);

	boolean checkStorage();

	void insert(String uuid, int hideplayer, int speed, int jump,int fly,int hidechat,int stacker,int doublejump,int radio);

	void update(String uuid, int hideplayer, int speed,int jump,int fly,int hidechat,int stacker,int doublejump,int radio);

	VarDatas selePlayerData(String uuid);

	boolean destroy();

	boolean build();
}
