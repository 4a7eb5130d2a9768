#!/usr/bin/env bash
# Builds everything and runs the tests. The MySQL test needs a MariaDB server on localhost: where
# none runs, this installs (Debian's mariadb-server) and starts one, with a database and a user for
# the test.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent 2>/dev/null; then
	service mariadb start >/dev/null
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS playeroptions_test;
	CREATE USER IF NOT EXISTS 'playeroptions'@'localhost' IDENTIFIED BY 'playeroptions';
	GRANT ALL ON playeroptions_test.* TO 'playeroptions'@'localhost';"
mvn -B -q verify
