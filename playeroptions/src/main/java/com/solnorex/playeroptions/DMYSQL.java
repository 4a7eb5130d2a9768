/*
 * Stores per-player option flags in a MySQL table over one JDBC connection. The constructor reads
 * the connection settings from the plugin config and opens the connection through MYSQLConnection.
 * Every data method first calls chetConecion, which reopens the connection when it is null or
 * closed. build creates the table and checkStorage tests that it can be read. checkData tells
 * whether a row exists for a uuid, and insert, update and selePlayerData write or read the eight
 * option columns of that row; connection and query errors are logged rather than thrown, except in
 * checkData.
 */
package com.solnorex.playeroptions;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DMYSQL implements SQLCore {

	/**
	 * Shared by all queries; MYSQLConnection replaces it only when it is null or closed.
	 */
	private Connection connection;
	private String host;
	private String database;
	private String username;
	private String password;
	private int port;
	private String table;

	/**
	 * Empty settings only raise an alert, and the connection is still attempted with them. The
	 * table name is kept as given and joined into every SQL string, because JDBC placeholders bind
	 * values, not table names.
	 */
	public DMYSQL(String table) {

		DeluxePlayerOptions.log.info("Data set to MySQL");

		this.host = DeluxePlayerOptions.config.getString("dataStorage.host");
		if(this.host==null || this.host.equals(""))
			DeluxePlayerOptions.log.alert("DMYSQL() - host nulo");

		// Unlike the string settings, the port gets no emptiness check here.
		this.port = DeluxePlayerOptions.config.getInt("dataStorage.port");

		this.database = DeluxePlayerOptions.config.getString("dataStorage.database");
		if(this.database==null || this.database.equals(""))
			DeluxePlayerOptions.log.alert("DMYSQL() - database nulo");

		this.username = DeluxePlayerOptions.config.getString("dataStorage.username");
		if(this.username==null || this.username.equals(""))
			DeluxePlayerOptions.log.alert("DMYSQL() - username nulo");

		this.password = DeluxePlayerOptions.config.getString("dataStorage.password");
		if(this.password==null || this.password.equals(""))
			DeluxePlayerOptions.log.alert("DMYSQL() - password nulo");

		this.table = table;

		try {
			// If this fails, the connection field stays unset and the next data call retries
			// through chetConecion.
			MYSQLConnection();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void MYSQLConnection() throws SQLException {
		if (this.connection != null) {
			if (!this.connection.isClosed()) {
				return;
			}
		}

      try {
        Class.forName("com.mysql.jdbc.Driver");
        this.connection = DriverManager.getConnection("jdbc:mysql://" + this.host + ":" + this.port + "/" + this.database + "?autoReConnect=true", this.username, this.password);
      } catch (SQLException e) {
        DeluxePlayerOptions.log.error("MySQL exception on initialize.",e);
      } catch (ClassNotFoundException e2) {
      	DeluxePlayerOptions.log.error("You need the MySQL JBDC library.",e2);
      }
    }

	/**
	 * Closes the result set before its statement. Each close has its own try, so a failure on the
	 * first still closes the second. Null arguments are skipped, which lets callers pass whatever
	 * was assigned before an exception.
	 */
	protected void cleanup(ResultSet resultSet, PreparedStatement ps) {
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (SQLException ex) {
				DeluxePlayerOptions.log.error("SQLException on cleanup.",ex);
			}
		}
		if (ps != null) {
			try {
				ps.close();
			} catch (SQLException ex) {
				DeluxePlayerOptions.log.error("SQLException on cleanup.",ex);
			}
		}
	}

	@Override
	public boolean checkData(String uuid) {
	        chetConecion();
		PreparedStatement ps = null;
		ResultSet resultSet = null;
		boolean status=false;
		try {
			ps = this.connection.prepareStatement("SELECT uuid FROM " + table + " WHERE uuid=?;");
			ps.setString(1, uuid);
			resultSet = ps.executeQuery();
			// next() is true when at least one row has this uuid.
			status = resultSet != null && resultSet.next();
		}
		catch (SQLException ex) {
			// An error is no answer: taken as an absent row, it would make save insert a second row.
			throw new IllegalStateException("Could not check the data of " + uuid, ex);
		}
		finally {
			cleanup(resultSet, ps);
		}

		return status;
	}

	/**
	 * Drops nothing and always returns false.
	 */
	@Override
	public boolean destroy() {

		return false;
	}

	@Override
	public boolean build() {
		// CREATE TABLE IF NOT EXISTS makes repeated calls harmless. Each option is an int(1)
		// column, and time holds the millisecond timestamp that insert and update write. The
		// method returns false whether or not the statement succeeds.
		DeluxePlayerOptions.log.info("Creating table " + table);
		try {
			String createTable="CREATE TABLE IF NOT EXISTS " + table + " (" +
					"id int(64) NOT NULL AUTO_INCREMENT PRIMARY KEY, " +
					"uuid varchar(40)," +
					"hideplayer int(1)," +
					"speed int(1)," +
					"jump int(1)," +
					"fly int(1)," +
					"hidechat int(1)," +
					"stacker int(1)," +
					"doublejump int(1)," +
					"radio int(1)," +
					"time bigint(20)" +
					")";

					// try-with-resources closes the statement even when executeUpdate throws.
					try (Statement statement = this.connection.createStatement()) {
						statement.executeUpdate(createTable);
					}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Reconnects only when needed. isClosed can itself throw; that exception is printed and
	 * swallowed.
	 */
	public void chetConecion() {
		try {
			if (this.connection == null || this.connection.isClosed()) {
				MYSQLConnection();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean checkStorage() {
		chetConecion();
		PreparedStatement ps = null;
		boolean status;
		ResultSet resultSet = null;
		try {
			// Selecting from the table serves as an existence test: any SQLException, a missing
			// table included, is read as false. The rows themselves are never read.
			ps = this.connection.prepareStatement("SELECT * FROM " + table);
			resultSet = ps.executeQuery();
			status=true;
			DeluxePlayerOptions.log.info("Loaded database");
		} catch (SQLException ex) {
			status=false;
			DeluxePlayerOptions.log.alert("The table " + table + " does not exist");
		} finally {
			cleanup(resultSet, ps);
		}
		return status;
	}

	@Override
	public void insert(String uuid,int hideplayer,int speed,int jump,
			int fly,int hidechat,int stacker,int doublejump,int radio) {
	    // Adds a row without looking for an existing one, so a second insert for the same uuid
	    // gives a second row; checkData tells whether one is already there.
	    chetConecion();
	    PreparedStatement ps = null;
	    ResultSet resultSet = null;
	    try {
	      ps = this.connection.prepareStatement("INSERT INTO " + table + " (uuid,hideplayer,speed,jump,fly,hidechat,stacker,doublejump,radio,time) VALUES (?,?,?,?,?,?,?,?,?,?)");
	      ps.setString(1, uuid);
	      ps.setInt(2, hideplayer);
	      ps.setInt(3, speed);
	      ps.setInt(4, jump);
	      ps.setInt(5, fly);
	      ps.setInt(6, hidechat);
	      ps.setInt(7, stacker);
	      ps.setInt(8, doublejump);
	      ps.setInt(9, radio);
	      // Records when the row was written, in epoch milliseconds.
	      ps.setLong(10,System.currentTimeMillis());
	      ps.executeUpdate();
	    } catch (SQLException ex) {
	    	DeluxePlayerOptions.log.error("Could not create getter statement.",ex);
	    	return;
	    } finally {
	      cleanup(resultSet, ps);
	    }
	}

	@Override
	public void update(String uuid,int hideplayer,int speed,int jump,
			int fly,int hidechat,int stacker,int doublejump,int radio) {
	    chetConecion();
	    // An empty or null uuid is only logged, and the update still runs with it.
	    if(uuid==null || uuid.equals("")) DeluxePlayerOptions.log.info("updates() - ID malo");
	    PreparedStatement ps = null;
	    ResultSet resultSet = null;
	    try {
	      // Parameters follow the SET list, and the uuid comes last as index 10 for the WHERE
	      // clause. Every row with this uuid is updated.
	      ps = this.connection.prepareStatement("UPDATE " + table + " SET hideplayer=? , speed=?, jump=?, fly=?, hidechat=?, stacker=?, doublejump=?, radio=?, time=? WHERE uuid=?");
	      ps.setInt(1, hideplayer);
	      ps.setInt(2, speed);
	      ps.setInt(3, jump);
	      ps.setInt(4, fly);
	      ps.setInt(5, hidechat);
	      ps.setInt(6, stacker);
	      ps.setInt(7, doublejump);
	      ps.setInt(8, radio);
	      ps.setLong(9,System.currentTimeMillis());
	      ps.setString(10,uuid);
	      // If no row has this uuid, nothing changes and no error is raised.
	      ps.executeUpdate();
	    } catch (SQLException ex) {
	    	DeluxePlayerOptions.log.error("Could not create getter statement.",ex);
	    	return;
	    } finally {
	      cleanup(resultSet, ps);
	    }
	}

	@Override
	public VarDatas selePlayerData(String uuid) {
		chetConecion();
		VarDatas datas = new VarDatas();

		if(uuid==null || uuid.equals(""))  {
			DeluxePlayerOptions.log.info("selePlayerData() - ID malo");
			return datas;
		}
	    PreparedStatement ps = null;
	    ResultSet resultSet = null;
	    try {

	    	ps = this.connection.prepareStatement("SELECT hideplayer,speed,jump,fly,hidechat,stacker,doublejump,radio FROM " + table + " WHERE uuid=?;");
	    	ps.setString(1,uuid);
	    	resultSet = ps.executeQuery();
	    	// If several rows share the uuid, only the first one read is used.
	    	if (resultSet != null && resultSet.next()) {

	    		datas.setHideplayer(resultSet.getInt("hideplayer"));
	    		datas.setSpeed(resultSet.getInt("speed"));
	    		datas.setJump(resultSet.getInt("jump"));
	    		datas.setFly(resultSet.getInt("fly"));
	    		datas.setHidechat(resultSet.getInt("hidechat"));
	    		datas.setStacker(resultSet.getInt("stacker"));
	    		datas.setDoublejump(resultSet.getInt("doublejump"));
	    		datas.setRadio(resultSet.getInt("radio"));
	    	}
	    } catch (SQLException ex) {
	    	DeluxePlayerOptions.log.error("Could not create getter statement.",ex);
	    	return datas;
	    } finally {
	      cleanup(resultSet, ps);
	    }
		return datas;
	}

}
