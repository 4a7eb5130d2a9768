#!/usr/bin/env bash
# Builds the plugin and the stand-ins, puts the plugin jar and the two stand-in plugin jars into
# run/plugins/ and starts the stand-in server in run/; type console lines on its standard input.
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests package
mkdir -p run/plugins
cp playeroptions/target/PlayerOptions.jar stubs/icjukebox/target/icJukeBox.jar stubs/placeholderapi/target/PlaceholderAPI.jar run/plugins/
cd run
exec java -jar ../stubs/bukkit/target/bukkit-standin.jar
