package com.solnorex.playeroptions;

/**
 * The storage that config's dataStorage.type names: MySQL, in any case, gives DMYSQL and anything
 * else DSQLite. The table is made when it does not exist yet.
 */
public class Data {

	private SQLCore storage;

	public Data() {
		if ("MySQL".equalsIgnoreCase(DeluxePlayerOptions.config.getString("dataStorage.type"))) {
			storage = new DMYSQL("playeroptions");
		} else {
			storage = new DSQLite("playeroptions");
		}
		if (!storage.checkStorage()) {
			storage.build();
		}
	}

	public boolean checkData(String uuid) {
		return storage.checkData(uuid);
	}

	public void insert(String uuid, int hideplayer, int speed, int jump, int fly, int hidechat, int stacker, int doublejump, int radio) {
		storage.insert(uuid, hideplayer, speed, jump, fly, hidechat, stacker, doublejump, radio);
	}

	public void udatePlayerData(String uuid, int hideplayer, int speed, int jump, int fly, int hidechat, int stacker, int doublejump, int radio) {
		storage.update(uuid, hideplayer, speed, jump, fly, hidechat, stacker, doublejump, radio);
	}

	public VarDatas selePlayerData(String uuid) {
		return storage.selePlayerData(uuid);
	}
}
