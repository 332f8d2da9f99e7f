#!/usr/bin/env bash
# Maven's generate-sources step: copies src/main/java (and stubs/*/ but stubs/server) less the files named in build/excluded.txt to target/src,
# writes the Hilt component (build/hilt_component.py) and compiles the app's and the libraries' resources with aapt (build/resources.py).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/src target/classes  # no class of a file left out may linger
mkdir -p target
cp -al src/main/java target/src
# the stand-ins of libraries no registry serves compile with the app; stubs/server is the tests' and the start's
for d in stubs/*/; do if [[ -d $d && $d != stubs/server/ ]]; then cp -al "$d." target/src/; fi; done
awk '!/^#/ && NF {print $1}' build/excluded.txt | (cd target/src && xargs -r rm -f --)
# the Hilt component, as Dagger would generate it, over what is in the build
component=com/lorvorix/DaggerCelloApplication_HiltComponents_SingletonC.java
if ! grep -qxF "$component" build/excluded.txt; then
  python3 build/hilt_component.py src/main/java build/excluded.txt "target/src/$component"
fi
python3 build/resources.py
