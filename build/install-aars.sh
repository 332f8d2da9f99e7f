#!/usr/bin/env bash
# Installs the library closure of build/closure.txt (a 4th field 'test': installed, left out of the closure pom) into the local Maven repository so that Maven can put it on
# a class path: each AAR's classes.jar (with its libs/*.jar) under the same coordinates as a plain jar, and one
# pom, com.ralvino.build:android-closure, that names the whole closure without transitive dependencies.
# Also unpacks each AAR's res/, manifest package and R.txt into target/aar/ for build/aapt.sh.
# Runs unattended; a stamp makes a second run a no-op.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
m2=$(mvn -B -q help:evaluate -Dexpression=settings.localRepository -DforceStdout -Dstyle.color=never 2>/dev/null | sed "s/\x1b\[[0-9;]*m//g" || true); [[ -d $m2 ]] || m2=$HOME/.m2/repository
sum=$(sha1sum build/closure.txt build/install-aars.sh | sha1sum | cut -c1-12)
stamp="$m2/com/ralvino/build/android-closure/1/stamp-$sum"
aar="$root/target/aar"
if [[ -f $stamp && -f $aar/stamp-$sum ]]; then exit 0; fi
stage="$root/target/deps-stage"
rm -rf "$stage"; mkdir -p "$stage"
mapfile -t gavs < <(grep -v '^#' build/closure.txt | grep .)

# One pom whose validate phase runs the given dependency:copy or install:install-file executions.
run_pom() { # $1 = file with <execution> elements
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>com.ralvino.build</groupId><artifactId>stage</artifactId><version>1</version><packaging>pom</packaging>'
    echo '<build><plugins>'
    cat "$1"
    echo '</plugins></build></project>'
  } >"$stage/pom.xml"
  mvn -B -q -f "$stage/pom.xml" validate
}
copy_items() { # stdin: G A V TYPE lines
  echo '<plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>'
  echo '<executions><execution><id>copy</id><phase>validate</phase><goals><goal>copy</goal></goals><configuration>'
  echo "<outputDirectory>$stage/files</outputDirectory><overWriteIfNewer>true</overWriteIfNewer><artifactItems>"
  while read -r g a v t _; do
    echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type></artifactItem>"
  done
  echo '</artifactItems></configuration></execution></executions></plugin>'
}

# 1. the POMs, to learn each artifact's packaging
for gav in "${gavs[@]}"; do IFS=: read -r g a v _ <<<"$gav"; echo "$g $a $v pom"; done | copy_items >"$stage/poms.xml"
run_pom "$stage/poms.xml"
: >"$stage/list"
types="$m2/com/ralvino/build/android-closure/types.txt" # packaging seen before install-file rewrote the POM
mkdir -p "$(dirname "$types")"; touch "$types"
for gav in "${gavs[@]}"; do
  IFS=: read -r g a v scope <<<"$gav"
  t=$(awk -v k="$g $a $v" '$1" "$2" "$3==k {print $4}' "$types" | head -1)
  if [[ -z $t ]]; then
    p=$(grep -o '<packaging>[^<]*</packaging>' "$m2/${g//.//}/$a/$v/$a-$v.pom" | head -1 | sed 's/<[^>]*>//g' || true)
    case "${p:-jar}" in aar) t=aar ;; pom) t=pom ;; *) t=jar ;; esac
    echo "$g $a $v $t" >>"$types"
  fi
  echo "$g $a $v $t ${scope:-}" >>"$stage/list"
done

# 2. the files themselves
grep -v ' pom *\S*$' "$stage/list" | copy_items >"$stage/files.xml"
run_pom "$stage/files.xml"

# 3. each AAR: classes.jar + libs/*.jar into one jar, installed as a jar; res/, package and R.txt kept
rm -rf "$aar"; mkdir -p "$aar"
{
  echo '<plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-install-plugin</artifactId><version>3.1.3</version><executions>'
  n=0
  while read -r g a v t _; do
    [[ $t == aar ]] || continue
    d="$aar/$g-$a"; mkdir -p "$d/x" "$d/classes"
    unzip -q -o "$stage/files/$a-$v.aar" -d "$d/x"
    for j in "$d/x/classes.jar" "$d/x"/libs/*.jar; do [[ -f $j ]] && unzip -q -o "$j" -d "$d/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true; done
    (cd "$d/classes" && jar cf "$d/$a-$v.jar" .)
    [[ -d $d/x/res ]] && mv "$d/x/res" "$d/res"
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/x/AndroidManifest.xml" | head -1 >"$d/package"
    [[ -f $d/x/R.txt ]] && mv "$d/x/R.txt" "$d/R.txt"
    rm -rf "$d/x" "$d/classes"
    n=$((n + 1))
    echo "<execution><id>i$n</id><phase>validate</phase><goals><goal>install-file</goal></goals><configuration>"
    echo "<file>$d/$a-$v.jar</file><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><packaging>jar</packaging><generatePom>true</generatePom>"
    echo '</configuration></execution>'
  done <"$stage/list"
  # the closure pom
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>com.ralvino.build</groupId><artifactId>android-closure</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
    while read -r g a v t scope; do
      [[ $t == pom || $scope == test ]] && continue
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done <"$stage/list"
    echo '</dependencies></project>'
  } >"$stage/closure.pom"
  echo "<execution><id>closure</id><phase>validate</phase><goals><goal>install-file</goal></goals><configuration>"
  echo "<file>$stage/closure.pom</file><pomFile>$stage/closure.pom</pomFile>"
  echo '</configuration></execution>'
  echo '</executions></plugin>'
} >"$stage/install.xml"
run_pom "$stage/install.xml"
touch "$aar/stamp-$sum"
rm -f "$m2"/com/ralvino/build/android-closure/1/stamp-*
touch "$stamp"
echo "install-aars: $(grep -c ' aar' "$stage/list") AARs and $(grep -c ' jar' "$stage/list") jars installed"
