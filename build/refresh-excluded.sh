#!/usr/bin/env bash
# Recomputes build/excluded.txt: starts from an empty list (or, with --keep, from the current one), compiles, adds
# every file that has a compiler error, and repeats until the build compiles. Run after build/install-aars.sh.
set -uo pipefail
cd "$(dirname "$0")/.."
[[ ${1:-} == --keep ]] || : >build/excluded.txt
log=target/refresh-excluded.log
mkdir -p target
for round in $(seq 1 60); do
  if mvn -B -o -q compile >"$log" 2>&1; then
    sort -u build/excluded.txt -o build/excluded.txt
    echo "refresh-excluded: compiles after $round rounds, $(grep -c . build/excluded.txt) files left out"
    exit 0
  fi
  new=$(grep -oE "(file://)?$PWD/target/src/[^:]+\.(kt|java)" "$log" | sed -E "s#^(file://)?$PWD/target/src/##" | sort -u)
  if [[ -z $new ]]; then
    echo "refresh-excluded: the build fails without naming a source file; see $log" >&2
    exit 1
  fi
  echo "$new" >>build/excluded.txt
  echo "round $round: $(echo "$new" | wc -l) more left out"
done
exit 1
