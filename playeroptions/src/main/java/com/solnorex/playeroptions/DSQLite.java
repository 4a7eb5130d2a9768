/*
 * Stores each player's option flags and a write timestamp in an SQLite table, behind the SQLCore
 * interface. The constructor opens one Connection and keeps it in a field. build creates the table
 * and checkStorage probes it. checkData tells whether a row exists, insert and update write the
 * flags, and selePlayerData reads them back into a VarDatas. Each query method prepares its own
 * statement on that field and releases it through cleanup in a finally block, so SQLConnection
 * must have succeeded before any of them runs.
 */
package com.solnorex.playeroptions;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import lombok.SneakyThrows;

/**
 * SQLite backend using the same table layout and queries as DMYSQL, stored in data.db in the
 * plugin's data folder. Its query methods use the connection as it stands and never reconnect.
 */
public class DSQLite implements SQLCore {

	/**
	 * Stays null if the first connection attempt fails, and the query methods call it without
	 * checking.
	 */
	private Connection connection;
	/**
	 * Concatenated into every SQL string rather than bound as a parameter, so it must be a valid
	 * SQLite identifier.
	 */
	private String table;

	/**
	 * A connection failure is printed but does not stop construction.
	 */
	public DSQLite(String table) {

		DeluxePlayerOptions.log.info("Data set to SQLite");
		this.table = table;

		try {
			SQLConnection();
		} catch (Exception e) {
			// SQLConnection throws SQLException undeclared; anything else keeps propagating
			if (!(e instanceof SQLException)) {
				throw e;
			}
			e.printStackTrace();
		}

	}

	@SneakyThrows
	public void SQLConnection() {
	      // Lets repeated calls reuse an open connection; isClosed can throw SQLException, which
	      // @SneakyThrows lets escape undeclared to the constructor's catch.
	      if (this.connection != null && !this.connection.isClosed()) {
	        return;
	      }
	      // Creates the database file first if it is missing. A failure to create it is only
	      // logged, and the connection is still attempted.
	      File dataFile = new File(DeluxePlayerOptions.getInstance().getDataFolder(), "data.db");
	      if (!dataFile.exists()) {
	        try {
	          dataFile.createNewFile();
	        } catch (IOException e) {
	          DeluxePlayerOptions.log.error("File write error: data.db",e);
	        }
	      }
	      try {
	        if (this.connection != null && !this.connection.isClosed()) {
	          return;
	        }
	        // Loading the driver class by name makes it available to DriverManager; if it is
	        // missing from the classpath, ClassNotFoundException is logged below.
	        Class.forName("org.sqlite.JDBC");
	        // The File is concatenated as its path, giving a URL of the form jdbc:sqlite:<data
	        // folder>/data.db.
	        this.connection = DriverManager.getConnection("jdbc:sqlite:" + dataFile);
	      }  catch (SQLException e) {
	    	  // Errors are logged, not thrown, so the connection field keeps whatever value it
	    	  // had.
	    	  DeluxePlayerOptions.log.error("SQLite exception on initialize.", e);
	      } catch (ClassNotFoundException e2) {
	        DeluxePlayerOptions.log.error("You need the SQLite JBDC library. Google it. Put it in /lib folder.", e2);
	      }
    }

	/**
	 * Closes the result set before its statement. Either may be null, and one failing close does
	 * not skip the other.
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
		PreparedStatement ps = null;
		ResultSet resultSet = null;
		boolean status=false;
		try {
			// Only the uuid is bound; the table name goes into the SQL text.
			ps = this.connection.prepareStatement("SELECT uuid FROM " + table + " WHERE uuid=?;");
			ps.setString(1, uuid);
			resultSet = ps.executeQuery();
			// True when at least one row matches, so a uuid with duplicate rows also gives true.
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

	@Override
	public boolean destroy() {

		// Always returns false and drops nothing.
		return false;
	}

	@Override
	public boolean build() {
		DeluxePlayerOptions.log.info("Creating table " + table);
		try {
			// IF NOT EXISTS leaves an existing table and its rows untouched, so build can run on
			// every start; INTEGER PRIMARY KEY AUTOINCREMENT is the SQLite form of the id column.
			String createTable="CREATE TABLE IF NOT EXISTS " + table + " (" +
					"id INTEGER PRIMARY KEY AUTOINCREMENT, " +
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
					try (Statement statement = this.connection.createStatement()) {
						statement.executeUpdate(createTable);
					}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		// Returns false whether or not the table was created, so the result says nothing about the
		// table.
		return false;
	}

	@Override
	public boolean checkStorage() {
		PreparedStatement ps = null;
		boolean status;
		ResultSet resultSet = null;
		try {
			// Used only as an existence probe: no row is read and the result set is closed at
			// once, and any SQLException, whatever its cause, is reported as a missing table.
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
	public void insert(String uuid, int hideplayer, int speed, int jump,
			int fly, int hidechat, int stacker, int doublejump, int radio) {
		PreparedStatement ps = null;
	    ResultSet resultSet = null;
	    try {
	      // The schema puts no unique constraint on uuid, so inserting for a uuid that already has
	      // a row adds a second one; checkData is what tells insert and update apart.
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
	      // Milliseconds since the epoch at write time; update overwrites it the same way.
	      ps.setLong(10,System.currentTimeMillis());
	      ps.executeUpdate();
	    } catch (SQLException ex) {
	    	DeluxePlayerOptions.log.error("Could not create getter statement.",ex);
	    	// The finally block still runs cleanup before this return.
	    	return;

	    } finally {
	      // No result set is ever opened here, so it is null and cleanup closes only the
	      // statement.
	      cleanup(resultSet, ps);
	    }

	}

	@Override
	public void update(String uuid, int hideplayer, int speed, int jump,
			int fly, int hidechat, int stacker, int doublejump, int radio) {
	    // A null or empty uuid is only logged; the statement below still executes.
	    if(uuid==null || uuid.equals("")) DeluxePlayerOptions.log.info("updates() - ID malo");
	    PreparedStatement ps = null;
	    ResultSet resultSet = null;
	    try {
	      ps = this.connection.prepareStatement("UPDATE " + table + " SET hideplayer=? , speed=?, jump=?, fly=?, hidechat=?, stacker=?, doublejump=?, radio=?, time=? WHERE uuid=?");
	      ps.setInt(1,hideplayer);
	      ps.setInt(2,speed);
	      ps.setInt(3,jump);
	      ps.setInt(4,fly);
	      ps.setInt(5,hidechat);
	      ps.setInt(6,stacker);
	      ps.setInt(7,doublejump);
	      ps.setInt(8,radio);
	      ps.setLong(9,System.currentTimeMillis());
	      ps.setString(10,uuid);
	      // Overwrites every row with this uuid; if none matches, nothing changes and no row is
	      // created.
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
		// Returned unchanged for an empty uuid, a missing row or a query error, so callers get the
		// same default values in all three cases.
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
		      // Only the first matching row is read, even if duplicates exist.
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
