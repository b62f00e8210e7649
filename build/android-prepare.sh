#!/usr/bin/env bash
# Android "prepare" step, run by Maven (exec-maven-plugin, phase generate-sources), before any compiler.
#  1. unzip every AAR that maven-dependency-plugin:copy-dependencies put in target/aar-files/
#     into target/aars/<artifactId>-<version>/
#  2. put each AAR's classes.jar and libs/*.jar classes into target/classes
#     (target/classes is on kotlinc's, javac's, surefire's and exec:java's class path)
#  3. patch the AARs' res/ for Debian's aapt v1 (it only knows the AAPT1 dialect); an AAR built on the old support
#     library (uCrop) first gets its references rewritten to AndroidX (build/Jetify.java, build/jetifier.txt)
#  4. build target/framework-extra.apk: a tiny "android" package declaring the platform attrs that
#     the AARs use but Debian's framework-res.apk (API 29) lacks, with their real API-35 ids
#  5. aapt package: R.java for the app package and for every AAR package that has resources,
#     and the resource APK target/resources.ap_ that Robolectric loads (binary resources mode)
# usage: android-prepare.sh <project.basedir> <project.build.directory> [extra R packages, colon separated]
set -euo pipefail
BASE=$1; OUT=$2; EXTRA_PKGS=${3:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS=$OUT/aars; CLASSES=$OUT/classes; GEN=$OUT/generated-sources/r
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
# the set of AARs changed (version bump, new dependency): their classes are mixed into target/classes,
# so start that directory over (kotlinc and javac recompile everything anyway)
SET=$(cd "$OUT/aar-files" && ls *.aar | sort | tr '\n' ' ')
if [ "$(cat "$AARS/.set" 2>/dev/null)" != "$SET" ]; then rm -rf "$AARS" "$CLASSES"; fi
mkdir -p "$AARS" "$CLASSES"; echo "$SET" > "$AARS/.set"

xzip() { # xzip <zip> <destdir>
  if command -v unzip >/dev/null; then unzip -qqo "$1" -d "$2"
  else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

# ---- 1-3: unpack AARs, classes -> target/classes, patch res --------------------------------------
for aar in "$OUT"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir=$AARS/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; xzip "$aar" "$dir"
  case $name in ucrop-*) # built on the support library: its references become AndroidX (jetifier), classes and res
    java -cp "$OUT/jetifier/*" "$BASE/build/Jetify.java" "$BASE/build/jetifier.txt" "$dir/classes.jar" "$dir/classes-x.jar"
    mv "$dir/classes-x.jar" "$dir/classes.jar"
    awk '!/^#/ && NF == 2 { gsub("/", ".", $1); gsub("/", ".", $2); print "s#" $1 "#" $2 "#g" }' "$BASE/build/jetifier.txt" > "$dir/jetifier.sed"
    find "$dir/res" -name '*.xml' -exec sed -i -f "$dir/jetifier.sed" {} + ;;
  esac
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && xzip "$j" "$CLASSES"
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 does not know the AAPT2 shorthand <id name="x"/>, and refuses a format= on a
    # reference to a platform attr inside <declare-styleable> ("Attribute android:x has already been defined")
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
      -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt v1 refuses a forward reference "@id/x" to an id that a later view declares: declare it there
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  touch "$dir/.done"
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"

# ---- 4: platform attrs newer than Debian's framework-res.apk (API 29) ---------------------------
FWX=$OUT/framework-extra.apk
"$AAPT" package -f -x -M "$BASE/build/framework-extra/AndroidManifest.xml" \
  -S "$BASE/build/framework-extra/res" -F "$FWX"

# ---- 4b: the compiled source tree: src/main/java less the files build/sources-out.txt names -------
SRC=$OUT/src-main; rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > "$OUT/sources-all.txt"
sed '/^#/d;/^$/d' "$BASE/build/sources-out.txt" | sort > "$OUT/sources-out.sorted"
comm -23 "$OUT/sources-all.txt" "$OUT/sources-out.sorted" | while read -r f; do
  mkdir -p "$SRC/$(dirname "$f")"; ln -s "$BASE/src/main/java/$f" "$SRC/$f"
done

# ---- 5: aapt package -------------------------------------------------------------------------
RES_ARGS=(-S "$BASE/src/main/res")          # app first: the first -S wins on a clash
PKGS=()
for dir in "$AARS"/*/; do
  [ -d "$dir/res" ] || continue
  RES_ARGS+=(-S "$dir/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
[ -n "$EXTRA_PKGS" ] && PKGS+=(${EXTRA_PKGS//:/ })
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" --custom-package com.bralenia.elsalix \
  "${RES_ARGS[@]}" ${ASSETS[@]+"${ASSETS[@]}"} \
  -I "$FW" -I "$FWX" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$OUT/resources.ap_" 2> "$OUT/aapt.log" || { grep -v '^ResourceType W\|^warning: Package not found' "$OUT/aapt.log" >&2; exit 1; }
# aapt v1 writes javadoc for every field of every R (1.4 MB per package): strip comments to keep compiles fast
find "$GEN" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s/^[ \t]*\n//mg' {} +
echo "android-prepare: $(find "$GEN" -name R.java | wc -l) R.java, $(ls "$AARS" | wc -l) AARs, $OUT/resources.ap_"
