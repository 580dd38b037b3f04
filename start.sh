#!/usr/bin/env bash
# Starts the app as Android would, under Robolectric, against the stand-in backend (stubs/server) on 127.0.0.1:
# prints the visible texts of each screen it reaches and saves a PNG of it under target/screens/.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
