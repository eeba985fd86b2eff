#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes go into target/classes,
# where every compile and test class path already looks. Then compiles the app's resources and
# those of the AARs with aapt: R.java for com.torlanix and for each library package, and
# target/resources.ap_, the compiled resources Robolectric loads.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
target=${2:-target}
# target/classes is made anew each build, so that no class of a file now excluded stays visible.
rm -rf "$target/classes" && mkdir -p "$target/classes"
# Maven leaves an AAR in aar-files when the pom moves to another version of it: that one is skipped.
listed=()
for file in "$target"/aar-files/*.aar; do
  [ -e "$file" ] || continue
  name=$(basename "$file" .aar)
  artifact=$(echo "$name" | sed -E 's/^([^-]+(-[^0-9][^-]*)*)-[0-9].*$/\1/')
  if grep -q "<artifactId>$artifact</artifactId><version>" pom.xml && \
     ! grep -q "<artifactId>$artifact</artifactId><version>${name#"$artifact"-}</version>" pom.xml; then
    continue
  fi
  listed+=("$file")
done
for file in "${listed[@]}"; do
  dir=$target/aars/$(basename "$file" .aar)
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$file" -d "$dir"
    # aapt (Android 10's) reads the older resource syntax: <id> as an <item type="id">, no format
    # on a framework attribute that a styleable names, and an id that a layout names before it is
    # defined as @+id.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -type f | xargs -r sed -i -E \
      -e 's#<id ([^>]*)/>#<item type="id" \1/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    [ -d "$dir/res" ] && find "$dir/res" -path '*/layout*/*.xml' -type f | xargs -r sed -i 's#"@id/#"@+id/#g'
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  done
done
out=$target/generated-sources/r
rm -rf "$out" && mkdir -p "$out"
args=(-S src/main/res)
packages=()
for file in "${listed[@]}"; do
  aar=$target/aars/$(basename "$file" .aar)
  [ -f "$aar/AndroidManifest.xml" ] || continue
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    args+=(-S "$aar/res")
  fi
  if [ -n "$package" ] && [ -s "$aar/R.txt" ]; then
    packages+=("$package")
  fi
done
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" -A src/main/assets "${args[@]}" \
  ${extra:+--extra-packages "$extra"} -J "$out" -F $target/resources.ap_
