#!/usr/bin/env bash
# Starts the program: the backend stand-in (stubs/) as its own process on the base-URL port, then
# the launcher activity in Robolectric, the host here, printing what the Home and Me tabs show.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" com.backend.BackendServer 18080 &
backend=$!
trap 'kill $backend' EXIT
sleep 1
mvn -B -q surefire:test -Dtest='StartTest#launcherShowsHomeThenMe'
